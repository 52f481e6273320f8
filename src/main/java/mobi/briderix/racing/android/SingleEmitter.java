package mobi.briderix.racing.android;

/**
 * Handed to a SingleOnSubscribe: it signals one success or one error to the observer.
 */
public interface SingleEmitter<T> {
    void onSuccess(T value);

    void onError(Throwable error);

    /** Like onError, but false (and nothing signalled) when the emitter already ended. */
    boolean tryOnError(Throwable error);

    boolean isDisposed();
}
