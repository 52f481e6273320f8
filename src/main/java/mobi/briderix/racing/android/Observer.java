package mobi.briderix.racing.android;

/**
 * Adds no members to ValueSupplier3 and passes T through.
 */
public interface Observer<T> extends ValueSupplier3<T> {
}
