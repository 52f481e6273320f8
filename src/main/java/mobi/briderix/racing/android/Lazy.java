package mobi.briderix.racing.android;

/**
 * Value holder whose isInitialized tells whether the value exists yet.
 */
public interface Lazy<T> {

    public T getValue();

    /**
     * Returns {@code true} if the value is already initialized,
     * {@code false} otherwise.
     */
    public boolean isInitialized();
}
