package mobi.briderix.racing.android;

/**
 * A predicate on items of type T: true if the item passes.
 */
public interface ItemFilter<T> {
    public boolean test(T item);
}
