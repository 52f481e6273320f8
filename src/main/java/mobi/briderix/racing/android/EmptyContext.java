/*
 * Implements an empty coroutine context that holds no elements. get returns null, fold returns the
 * initial value unchanged, minusKey returns this, and plus returns the other context as is. One
 * shared instance is kept, and deserialization resolves back to it.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance;

    static {
        EmptyContext context = new EmptyContext();
        instance = context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Checks2.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        // All instances behave identically, so a constant hash stays consistent.
        return 0;
    }

    /**
     * Called during deserialization, so a copy read from a stream is replaced by the shared
     * instance.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public <R> R fold(R r, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Checks2.checkNotNullParameter(operation, "operation");
        return r;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Checks2.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Checks2.checkNotNullParameter(context, "context");
        return context;
    }
}
