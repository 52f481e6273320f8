package mobi.briderix.racing.android;

/**
 * Single-method callback that receives the exception from a failed operation.
 */
public interface ErrorCallback {
    void onError(Exception errorMessage);
}
