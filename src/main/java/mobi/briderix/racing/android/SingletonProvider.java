/*
 * Caches the first value produced by a wrapped ObjectSupplier using double-checked locking. A
 * volatile read serves later calls without locking, and only callers that still see the sentinel
 * synchronize to compute the value.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * A {@link ObjectSupplier} that returns the same instance for every call to {@link #provideValue()}.  If
 * the provider passed to {@link #wrap} is already a {@code SingletonProvider} then it is returned as
 * is.
 */
public final class SingletonProvider implements ObjectSupplier {
    /**
     * A unique sentinel instead of null, so a supplier that returns null still has its result
     * cached and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ObjectSupplier provider;
    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(ObjectSupplier provider) {
        this.provider = provider;
    }

    public static ObjectSupplier wrap(ObjectSupplier provider) {
        Objects.requireNonNull(provider);
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider(provider);
    }

    @SuppressWarnings("DoubleCheckedLocking")
    @Override
    public final Object provideValue() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.provideValue();
                    // Re-reading after the call catches re-entry on the same thread: if the
                    // supplier's own work called provideValue and stored a value, a different
                    // result throws, while an identical one is accepted.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Dropping the supplier lets it be collected once the value is cached; later
                    // calls never reach it because instance is no longer the sentinel.
                    provider = null;
                }
            }
        }
        return result;
    }
}
