package mobi.briderix.racing.android;

/**
 * Handed to a ThrowingHandler by Completable.create: it signals completion or an error once.
 */
public interface HandlerPayload {
    void onComplete();

    /** False (and nothing signalled) when the emitter already ended. */
    boolean tryOnError(Throwable error);

    boolean isDisposed();
}
