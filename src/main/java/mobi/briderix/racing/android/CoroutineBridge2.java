/*
 * Static pass-through to CoroutineLauncher and BlockingRunner. Each method forwards its arguments
 * unchanged and returns the delegate's result. This gives callers one entry point for launching a
 * coroutine block, blocking on one, or starting one against a receiver.
 */
package mobi.briderix.racing.android;

public final class CoroutineBridge2 {

    public static final Job launchFlow(
            Provider3 scope,
            CoroutineContext context,
            CoroutineStart start,
            FoldFunction<? super Provider3, ? super ContextReceiver<? super UnitValue>, ? extends Object> block
    ) {
        return CoroutineLauncher.launchFlow(scope, context, start, block);
    }

    /**
     * The Default variants take an extra mask and handler alongside the same arguments. They pass
     * both on untouched, so their meaning is decided by the delegate.
     */
    public static Job launchFlowDefault(
            Provider3 scope,
            CoroutineContext context,
            CoroutineStart start,
            FoldFunction block,
            int mask,
            Object handler
    ) {
        return CoroutineLauncher.launchFlowDefault(scope, context, start, block, mask, handler);
    }

    public static final <T> T runBlocking(
            CoroutineContext context,
            FoldFunction<? super Provider3, ? super ContextReceiver<? super T>, ? extends Object> block
    ) throws InterruptedException {
        // Any InterruptedException from the blocking call passes straight through to the caller.
        return BlockingRunner.runBlocking(context, block);
    }

    public static Object runBlockingDefault(
            CoroutineContext context,
            FoldFunction block,
            int mask,
            Object handler
    ) throws InterruptedException {
        return BlockingRunner.runBlockingDefault(context, block, mask, handler);
    }

    public static final <T> Object startCoroutine(
            CoroutineContext context,
            FoldFunction<? super Provider3, ? super ContextReceiver<? super T>, ? extends Object> block,
            ContextReceiver<? super T> receiver
    ) {
        // Returns Object rather than T, whatever CoroutineLauncher.start yields for this receiver.
        return CoroutineLauncher.start(context, block, receiver);
    }
}
