package mobi.briderix.racing.android;

/**
 * Completable receiver.
 *
 * @see ReceiverSource
 * @param <T> the result type
 */
public interface CompletableResult<T> extends ReceiverSource<T> {

    /**
     * Fail with an exception.
     */
    boolean fail(Throwable value);

    /**
     * Complete with value.
     */
    boolean complete(T value);

}
