package mobi.briderix.racing.android;

/**
 * The body of a single created with SingleSource.create: it runs once per subscription.
 */
public interface SingleOnSubscribe<T> {
    void subscribe(SingleEmitter<T> emitter) throws Exception;
}
