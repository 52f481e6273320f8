package mobi.briderix.racing.android;

/**
 * Runs results through RunnableResults.handleResult with the wrapped Runnable. Indexed results go
 * through EventDispatch.
 */
public final class RunnableConsumer2 implements ResultListener5 {

    public final Runnable runnable;

    public RunnableConsumer2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void accept(Object obj) {
        RunnableResults.handleResult(this.runnable, obj);
    }
}
