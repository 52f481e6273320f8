/*
 * Single-method callback that receives the result of a successful operation.
 */
package mobi.briderix.racing.android;

public interface SuccessCallback<
        TResult> {
    public abstract void onSuccess(TResult result);
}
