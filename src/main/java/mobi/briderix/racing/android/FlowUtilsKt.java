/*
 * Helpers for coroutine flows and contexts. toSafeFlow wraps a suspend action in a SafeFlowWrapper
 * unless it is already a CollectorAdapter. withContextInternal runs a two-argument function while
 * the given context's thread elements are installed, then restores them. A suspended result is
 * reported to the suspension probes.
 */
package mobi.briderix.racing.android;

public final class FlowUtilsKt {
    public static final SuspendAction asSafeFlow(SuspendAction suspendAction, CoroutineContext coroutineContext) {
        return toSafeFlow(suspendAction, coroutineContext);
    }

    public static final <T, V> Object withContextInternal(CoroutineContext coroutineContext, V value, Object obj, FoldFunction<? super V, ? super ContextReceiver<? super T>, ? extends Object> foldFunction, ContextReceiver<? super T> contextReceiver) {
        // The returned token is what the restore step needs to put the previous thread state back.
        Object updateThreadContext = ThreadContextUtil.updateThreadContext(coroutineContext, obj);
        Object result;
        try {
            // Wraps the caller's receiver so the function runs with the given context attached.
            ContextContinuation continuation = new ContextContinuation<>(contextReceiver, coroutineContext);
            result = ((FoldFunction) TypeCasts.beforeCheckcastToFunctionOfArity(foldFunction, 2)).invoke(value, continuation);
        } finally {
            // Runs in finally, so the thread state is restored even when the function throws.
            ThreadContextUtil.restoreThreadContext(coroutineContext, updateThreadContext);
        }
        // Report a suspended call to the suspension probes
        if (result == SuspendMarker.get()) {
            SuspendProbes.onSuspended(contextReceiver);
        }
        return result;
    }

    // Uses the context's thread elements for obj when bit 4 of mask is set
    public static Object withContextInternal$default(CoroutineContext coroutineContext, Object value, Object obj, FoldFunction foldFunction, ContextReceiver contextReceiver, int mask, Object marker) {
        return withContextInternal(coroutineContext, value, (mask & 4) != 0 ? ThreadContextUtil.threadContextElements(coroutineContext) : obj, foldFunction, contextReceiver);
    }

    public static final <T> SuspendAction<T> toSafeFlow(SuspendAction<? super T> suspendAction, CoroutineContext coroutineContext) {
        // Returning an existing adapter as it is avoids wrapping the same action twice.
        return suspendAction instanceof CollectorAdapter ? (SuspendAction<T>) suspendAction : new SafeFlowWrapper<>(suspendAction, coroutineContext);
    }
}
