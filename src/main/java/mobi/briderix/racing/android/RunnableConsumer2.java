package mobi.briderix.racing.android;

/**
 * Runs the wrapped Runnable for every result (the result itself is not used). Indexed results go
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
    public final void onResult(Object obj) {
        this.runnable.run();
    }
}
