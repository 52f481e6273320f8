/*
 * Load action callback with start, success and error hooks on top of the result-handler contract.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.utils.IActionResultHandler;

public interface LoadCallback extends IActionResultHandler<Void, Exception> {
    void onStart();

    void onSuccess();

    void onError();
}
