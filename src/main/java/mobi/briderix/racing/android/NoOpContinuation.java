/*
 * A shared singleton receiver that ignores every value passed to receive and reports the empty
 * coroutine context.
 */
package mobi.briderix.racing.android;

public final class NoOpContinuation implements ContextReceiver<Object>
{
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();
    public static final CoroutineContext context = EmptyContext.instance;

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void receive(Object value) {
    }
}
