/*
 * Wraps a fixed CoroutineContext so it can serve as a Provider3; getContext returns it unchanged
 * and toString names it.
 */
package mobi.briderix.racing.android;

/**
 * Coroutine scope bound to an existing context.
 */
public final class ContextScope implements Provider3 {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getContext() + ")";
    }
}
