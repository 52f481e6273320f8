/*
 * Continuation wrapper that keeps thread-context elements correct around resumption. The
 * constructor makes sure the context contains EmptyContext2.INSTANCE. Unless the original
 * continuation is intercepted by an ExecutorDispatcher, it also saves the parent context and the
 * thread's previous context value in a thread local. resume first restores and clears any saved
 * value, then installs the delegate's context, passes the delegate the result, and finally
 * restores the old value unless a pending continuation takes over.
 */
package mobi.briderix.racing.android;

public final class ThreadLocalContinuation<T> extends DelegatingContinuation<T> {

    public final ThreadLocal<Pair2<CoroutineContext, Object>> threadLocal = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(CoroutineContext parentContext, ContextReceiver<? super T> originalContinuation) {
        // EmptyContext2.INSTANCE is added only when a lookup by it returns null, so it is never
        // added twice.
        super(parentContext.get(EmptyContext2.INSTANCE) == null ? parentContext.plus(EmptyContext2.INSTANCE) : parentContext, originalContinuation);
        ContinuationInterceptor interceptor = originalContinuation.getContext().get(ContinuationInterceptor.Key);
        if (!(interceptor instanceof ExecutorDispatcher)) {
            // Updating and then restoring at once yields the thread's previous value, which is
            // saved so that resume can put it back.
            Object oldValue = ThreadContextUtil.updateThreadContext(parentContext, null);
            ThreadContextUtil.restoreThreadContext(parentContext, oldValue);
            saveThreadLocal(parentContext, oldValue);
        }
    }

    @Override
    public void resume(Object value) {
        // Checking the volatile flag first skips the thread-local lookup when nothing was ever
        // saved.
        if (this.threadLocalIsSet) {
            Pair2<CoroutineContext, Object> pair = this.threadLocal.get();
            if (pair != null) {
                ThreadContextUtil.restoreThreadContext(pair.getFirst(), pair.getSecond());
            }
            // Removing the entry keeps a later resume on this thread from restoring it again.
            this.threadLocal.remove();
        }
        Object result = CompletionStates.unwrapResume(value, this.delegate);
        ThreadLocalContinuation<?> undispatched = null;
        ContextReceiver<T> delegate = this.delegate;
        CoroutineContext context = delegate.getContext();
        Object oldValue = ThreadContextUtil.updateThreadContext(context, null);
        // updateUndispatchedCoroutine is called only when the update returned a real old value
        // rather than NO_VALUE.
        if (oldValue != ThreadContextUtil.NO_VALUE) {
            undispatched = ThreadContextUtils.updateUndispatchedCoroutine(delegate, context, oldValue);
        }
        try {
            this.delegate.receive(result);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // Restores the value unless the returned continuation reports no pending context, in
            // which case its own saved value takes over.
            if (undispatched == null || undispatched.hasPendingContext()) {
                ThreadContextUtil.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Returns false only when something was saved at some point and this thread's entry is now
     * gone. This thread's entry is cleared in every case.
     */
    public final boolean hasPendingContext() {
        boolean execute = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !execute;
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
        // Nothing in this class resets the flag, so once it is set, resume and hasPendingContext
        // always consult the thread local.
        this.threadLocalIsSet = true;
        // save to specific thread local
        this.threadLocal.set(Tuples.to(context, oldValue));
    }
}
