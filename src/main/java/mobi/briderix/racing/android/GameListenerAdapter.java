package mobi.briderix.racing.android;

public final class GameListenerAdapter implements ResultListener5 {
    public final ResultConsumer target;

    public GameListenerAdapter(ResultConsumer target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        // Each result is passed on to ResultConsumer.handleResult together with the wrapped
        // target.
        ResultConsumer.handleResult(this.target, result);
    }

    @Override
    public void dispatch(Object sender, int command) {
        EventDispatch.dispatch(this, sender, command);
    }
}
