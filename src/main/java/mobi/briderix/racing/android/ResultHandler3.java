package mobi.briderix.racing.android;

/**
 * Receives the outcome of an operation wrapped in a TypedEvent of T.
 */
public interface ResultHandler3<T> {
    void onResult(TypedEvent<T> typedEvent);
}
