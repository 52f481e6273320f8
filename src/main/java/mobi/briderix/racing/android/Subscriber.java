package mobi.briderix.racing.android;

/**
 * Receives a {@link Provider} of values of type {@code T}.
 */
public interface Subscriber<T> {
    /**
     * Called with the provider itself rather than with a value of T.
     */
    public void subscribe(ValueSupplier3<T> fetcher);
}
