package mobi.briderix.racing.android;

/**
 * Click handler of the car wash button: passes every result to CarWashPanel.runCallback with the
 * Runnable held here. Indexed results go through EventDispatch.
 */
public final class RunnableListener implements ResultListener5 {
    public final Runnable runnable;

    public RunnableListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        CarWashPanel.runCallback(this.runnable, obj);
    }
}
