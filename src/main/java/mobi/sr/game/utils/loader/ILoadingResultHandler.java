/*
 * Callbacks for the three outcomes of a loading run.
 */
package mobi.sr.game.utils.loader;

public interface ILoadingResultHandler {
    void onSuccess();
    void onCancelled();
    void onFailed(Exception ex);
}
