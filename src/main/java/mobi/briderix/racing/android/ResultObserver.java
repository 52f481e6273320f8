/*
 * Callback for a typed success value, an error, or a Resource result.
 */
package mobi.briderix.racing.android;

public interface ResultObserver<T> {
    void onSuccess(T data);

    void onError(Throwable error);

    void onResult(Resource result);
}
