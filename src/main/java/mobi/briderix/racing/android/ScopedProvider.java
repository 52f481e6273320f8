package mobi.briderix.racing.android;

/**
 * A wrapper for a value provider that memoizes the first value it returns.
 *
 * <p>The implementation is thread-safe and uses the double-check idiom to minimize locking.
 */
public final class ScopedProvider<T> implements ValueSupplier3<T> {
    /**
     * A sentinel separate from null, so a null result is cached too and never recomputed.
     */
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public volatile ValueSupplier3<T> factory;

    public ScopedProvider(ValueSupplier3<T> factory) {
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = this.value;
        if (value == UNSET) {
            // The lock is reentrant, so factory.get() may call back into get() on the same thread
            // and store a value first.
            synchronized(this) {
                value = this.value;
                if (value == UNSET) {
                    value = factory.get();
                    // Checks this.value rather than the local copy. A recursive call that already
                    // stored a result must have stored the same instance.
                    this.value = checkResult(this.value, (T) value);
                    // Dropped after the first success so the factory can be collected. If the
                    // factory throws, the value stays UNSET and the next call retries.
                    factory = null;
                }
            }
        }
        return (T) value;
    }

    /**
     * Returns a value provider that wraps the given delegate and retains and provides
     * the first value obtained from it. An already scoped provider is returned as is.
     */
    public static <P extends ValueSupplier3<T>, T> ValueSupplier3<T> of(P delegate) {
        Checks.requireObject(delegate);
        // never re-scope an already scoped binding provider
        return (delegate instanceof ScopedProvider)
                ? delegate : new ScopedProvider<T>(delegate);
    }

    public static Object checkResult(Object currentValue, Object newValue) {
        // A ProviderSentinel counts as unset, so it is replaced instead of compared.
        if (currentValue == UNSET || currentValue instanceof Sentinel) {
            return newValue;
        } else if (currentValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
