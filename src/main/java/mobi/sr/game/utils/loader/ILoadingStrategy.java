/*
 * A loading step that is prepared, polled through update(delta) and ended by finish, cancel or
 * failure, exposing progress and state queries; it can also claim asset errors.
 */
package mobi.sr.game.utils.loader;

import mobi.briderix.res.IAssetExceptionHandler;

public interface ILoadingStrategy extends IAssetExceptionHandler {
    void prepare();
    void retry();
    void update(float delta);
    void cancel();
    void finish();

    float getProgress();
    String getProgressInfo();

    boolean isLoaded();
    boolean isPrepared();
    boolean isFinished();
    boolean isCancelled();
    boolean isFailed();
    boolean isCanRetry();
    boolean isLoading();
    boolean isCanCancel();

    void setLoadingStrategyCallback(ILoadingStrategyCallback callback);

    String getName();
}
