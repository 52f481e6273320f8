package mobi.briderix.racing.android;

/**
 * Adds nothing to Observer2. It only gives it this name.
 */
public interface TypedListener<T>
        extends Observer2<T> {
}
