package mobi.briderix.racing.android;

public final class GameListenerAdapter implements ResultListener5 {
    public final TeamRow target;

    public GameListenerAdapter(TeamRow target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        // Each result is passed on to TeamRow.handleResult together with the wrapped
        // target.
        TeamRow.handleResult(this.target, result);
    }

    @Override
    public void dispatch(Object sender, int command) {
        EventDispatch.dispatch(this, sender, command);
    }
}
