/*
 * Runs a coroutine body against an event loop tied to the calling thread and returns its result as
 * T. runBlocking picks the loop from the given context and derives a new context. It passes both,
 * with the current thread, to a new yo, calls Q0 with the body and returns what R0 gives.
 * runBlockingDefault uses the empty context when bit 0 of its mask is set.
 */
package mobi.briderix.racing.android;

public final class BlockingRunner {
    public static final <T> T runBlocking(CoroutineContext coroutineContext, FoldFunction<? super Provider3, ? super ContextReceiver<? super T>, ? extends Object> foldFunction) throws InterruptedException {
        qg0 eventLoop;
        CoroutineContext coroutineContext2;
        Thread currentThread = Thread.currentThread();
        ElementKey key = coroutineContext.a(ElementKey.KEY);
        // With no ElementKey entry, a loop is got or created from the holder and passed to v
        // together with the context.
        if (key == null) {
            eventLoop = EventLoopHolder.instance.getOrCreateEventLoop();
            coroutineContext2 = ThreadContextUtils.newCoroutineContext(DefaultSchemaProvider.INSTANCE, coroutineContext.v(eventLoop));
        } else {
            // A qg0 entry is kept only when z0 returns true; otherwise, or for any other entry
            // type, the holder's getEventLoop result is used.
            eventLoop = (qg0) (!(key instanceof qg0) ? null : key);
            if (eventLoop != null) {
                if (!eventLoop.z0()) {
                    eventLoop = null;
                }
                qg0 orCreateEventLoop = eventLoop;
                if (eventLoop == null) {
                    orCreateEventLoop = EventLoopHolder.instance.getEventLoop();
                }
                eventLoop = orCreateEventLoop;
            } else {
                eventLoop = EventLoopHolder.instance.getEventLoop();
            }
            coroutineContext2 = ThreadContextUtils.newCoroutineContext(DefaultSchemaProvider.INSTANCE, coroutineContext);
        }
        yo blockingCoroutine = new yo<>(coroutineContext2, currentThread, eventLoop);
        blockingCoroutine.Q0(VV.DEFAULT, blockingCoroutine, foldFunction);
        return (T) blockingCoroutine.R0();
    }

    public static Object runBlockingDefault(CoroutineContext coroutineContext, FoldFunction foldFunction, int i, Object obj) throws InterruptedException {
        if ((i & 1) != 0) {
            coroutineContext = EmptyContext.instance;
        }
        return CoroutineBridge2.runBlocking(coroutineContext, foldFunction);
    }
}
