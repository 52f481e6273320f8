/*
 * Wraps a PremiumContractListener so the delegate's value is computed once and the same object is
 * returned on every later call. It uses double-checked locking on volatile fields, so reads after
 * the first one take no lock.
 */
package mobi.briderix.racing.android;

public final class ScopedProvider2 implements PremiumContractListener {

    /**
     * This sentinel tells "not computed yet" apart from a computed null, so a null result is
     * cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile PremiumContractListener delegate;

    public ScopedProvider2(PremiumContractListener delegate) {
        this.delegate = delegate;
    }

    public static PremiumContractListener wrap(
            final PremiumContractListener delegate) {
        // Avoids a second layer when the argument is already a ScopedProvider2.
        if (delegate instanceof ScopedProvider2) {
            return delegate;
        }

        return new ScopedProvider2(delegate);
    }

    @Override
    public final Object get() {
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                if (instance == UNINITIALIZED) {
                    Object value = delegate.get();
                    // Re-reads instance after delegate.get(): a recursive call on the same thread
                    // re-enters this monitor, since Java locks are reentrant, and may already have
                    // stored a value; a different value throws, and the same object is accepted.
                    Object forever = this.instance;
                    if (forever != UNINITIALIZED && forever != value) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + forever + " & " + value
                                        + ". This is likely due to a circular dependency.");
                    }

                    this.instance = value;
                    // Drops the delegate so it can be collected; from here on only instance is
                    // read.
                    delegate = null;
                }
            }
        }
        return instance;
    }
}
