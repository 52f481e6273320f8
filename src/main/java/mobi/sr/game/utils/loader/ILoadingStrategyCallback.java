/*
 * Notifications of a loading step's state changes and named operations.
 */
package mobi.sr.game.utils.loader;

public interface ILoadingStrategyCallback {
    void onPrepared();
    void onFinished();
    void onFailed(Exception ex);
    void onCancelled();

    void onStartOperation(String opName);
}
