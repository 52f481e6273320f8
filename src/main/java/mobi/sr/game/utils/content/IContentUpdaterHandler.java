/*
 * Stage callbacks for a content update, on top of the Void-or-Exception result callbacks.
 */
package mobi.sr.game.utils.content;

import mobi.sr.game.utils.IActionResultHandler;

public interface IContentUpdaterHandler extends IActionResultHandler<Void, Exception> {
    void onConnecting();
    void onCheckFiles();
    void onDownloadFiles();
    void onUnpackFiles();
}
