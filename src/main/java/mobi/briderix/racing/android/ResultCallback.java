/*
 * Generic callback with a result method taking a Flow and a cancel method.
 */
package mobi.briderix.racing.android;

public interface ResultCallback<TResult> {
    void onResult(Flow task);
    void onCanceled();
}
