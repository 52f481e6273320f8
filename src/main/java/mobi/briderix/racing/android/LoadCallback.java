package mobi.briderix.racing.android;

/**
 * Loading callback with start, success and error hooks that take no arguments.
 */
public interface LoadCallback extends AuthCallback<Void, Exception> {
    void onStart();

    void onSuccess();

    void onError();
}
