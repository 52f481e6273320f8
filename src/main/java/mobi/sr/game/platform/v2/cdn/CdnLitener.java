/*
 * Callbacks for one ICdnPlatformImp.dowload call: progress as sent out of total, an error, the
 * finished file, or cancellation.
 */
package mobi.sr.game.platform.v2.cdn;

import java.io.File;

import mobi.briderix.common.exception.GameException;

public interface CdnLitener {
    void onProgressChanged(long sent, long total);

    void onError(GameException exception);

    void onCompleted(File data);

    void onCancelled();
}
