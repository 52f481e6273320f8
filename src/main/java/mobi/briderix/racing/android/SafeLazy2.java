/*
 * Computes a value from an initializer on first use and shares it across threads without locking.
 * The value field starts at the SharedInstanceHolder sentinel. getValue runs the initializer and
 * publishes the result with a compare-and-set, so racing threads may each run the initializer but
 * all return the single value that won.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy2<T> implements Lazy<T>, Serializable {

    public static final Companion Companion = new Companion(null);

    public static final AtomicReferenceFieldUpdater<SafeLazy2, Object> VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy2.class, Object.class, "value");

    public volatile ResultSupplier<? extends T> initializer;

    public volatile Object value;

    public final Object lock;

    public SafeLazy2(ResultSupplier<? extends T> initializer) {
        super();

        Checks2.checkParameter(initializer, "initializer");

        this.initializer = initializer;

        this.value = SharedInstanceHolder.INSTANCE;
        this.lock = this.value;
    }

    /**
     * Serializes the computed value, forcing initialization first, so the initializer itself is
     * never written out.
     */
    private final Object writeReplace() {
        return new InitializedValue<>(this.getValue());
    }

    @Override
    public T getValue() {
        Object value = this.value;
        SharedInstanceHolder uninitialized = SharedInstanceHolder.INSTANCE;
        if (value != uninitialized) {
            return (T) value;
        }
        // A null initializer means another thread has already published, so the final volatile
        // read of value returns that result.
        ResultSupplier<? extends T> initializer = this.initializer;
        if (initializer != null) {
            T newValue = initializer.invoke();
            // only the first thread to publish a value clears the initializer
            if (VALUE_UPDATER.compareAndSet(this, uninitialized, newValue)) {
                this.initializer = null;
                return newValue;
            }
        }
        return (T) this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != SharedInstanceHolder.INSTANCE;
    }

    /**
     * Does not trigger initialization while the value is still uncomputed.
     */
    @Override
    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }
    }
}
