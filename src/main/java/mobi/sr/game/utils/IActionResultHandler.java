/*
 * Callbacks for an action that ends in a result, an error or cancellation.
 */
package mobi.sr.game.utils;

public interface IActionResultHandler<R, E> {

    void onSuccess(R result);

    void onFailure(E error);

    void onCancel();
}
