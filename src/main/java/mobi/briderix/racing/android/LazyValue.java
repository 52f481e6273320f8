/*
 * Wraps a supplier so its value is computed once, on the first successful get, and then shared by
 * all threads.
 */
package mobi.briderix.racing.android;

public class LazyValue<T> implements ValueSupplier3<T> {
    /**
     * Sentinel for a value not yet computed, so a supplier that returns null still has its result
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ValueSupplier3<T> provider;

    public LazyValue(ValueSupplier3<T> provider) {
        this.provider = provider;
    }

    // Double-checked initialization; the provider is released after its single use.
    @Override
    public T get() {
        if (value == UNINITIALIZED) {
            synchronized (this) {
                if (value == UNINITIALIZED) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return (T) value;
    }
}
