/*
 * Holds a value paired with a caller-supplied hash, so checkIntegrity can detect that the value's
 * hashCode has changed.
 */
package mobi.briderix.racing.android;

public final class ImmutableDataStore<T> extends IndexedValue2<T> {
    public final T data;
    public final int hash;

    public ImmutableDataStore(T data, int num, int offset) {
        super(offset, null);
        this.data = data;
        this.hash = num;
    }

    public final void checkIntegrity() {
        // Null data counts as hash 0, so null data with hash 0 passes; any mismatch throws.
        if ((this.data != null ? this.data.hashCode() : 0) != this.hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final T get() {
        return this.data;
    }
}
