/*
 * Callback that receives either a typed result or an exception.
 */
package mobi.briderix.racing.android;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(Exception ex);
}
