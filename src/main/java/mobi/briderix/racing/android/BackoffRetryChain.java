/*
 * Wraps another ManagedTask so that, while priorityBackoff reports an active backoff, execute
 * blocks on the call's key until the hook releases it, and then runs the wrapped task with the
 * same arguments. The wait passed to each waitFor call comes from retryDelay, whose supplier reads
 * priorityBackoff.getWaitTime().
 */
package mobi.briderix.racing.android;

/**
 * Chain which waits while the backoff is active for the call, then proceeds.
 */
public final class BackoffRetryChain<T> extends ManagedTask<T> {
    public final ManagedTask<T> chain;
    public final ApiCall call;
    public final MethodHook priorityBackoff;

    public final Lazy retryDelay;

    public BackoffRetryChain(
            ApiClient manager, ManagedTask<? extends T> chain, ApiCall call, MethodHook priorityBackoff) {
        super(manager);

        // The cast is unchecked, but the wrapped task returns a subtype of T, so reading its
        // result as T is sound.
        this.chain = (ManagedTask<T>) chain;
        this.call = call;
        this.priorityBackoff = priorityBackoff;

        this.retryDelay = LazyFactory.lazy(new ResultSupplier() {
            @Override
            public Object invoke() {
                return getDelay();
            }

            private int getDelay() {
                return BackoffRetryChain.this.priorityBackoff.getWaitTime();
            }
        });
    }

    @Override
    public T execute(ProfileState args) throws Exception {
        // Skip if the backoff isn't active now.
        if (!priorityBackoff.isActive()) {
            return chain.execute(args);
        }

        String key = call.getKey();

        // It's active, so wait until the key is released.
        while (priorityBackoff.shouldTrace(key)) {
            // Thread.interrupted clears the interrupt flag, so the interrupt is turned into an
            // InterruptedException instead of being lost while the loop keeps polling.
            if (Thread.interrupted()) {
                throw new InterruptedException("request interrupted");
            }
            // The loop checks shouldTrace again after every wait, so the wrapped task runs only
            // once the key is no longer reported.
            priorityBackoff.waitFor(currentBackoff(), key);
        }

        return chain.execute(args);
    }


    /**
     * The supplier returns a boxed int, so it is read through Number and unboxed.
     */
    public final int currentBackoff() {
        return ((Number) retryDelay.getValue()).intValue();
    }
}
