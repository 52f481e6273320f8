package mobi.briderix.racing.android;

public final class TaskForwarder implements ResultListener5 {
    public final HeaderBar owner;

    public TaskForwarder(HeaderBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object p0) {
       // Passes the result and the captured owner to the static onTopChampionshipClick.
       HeaderBar.onTopChampionshipClick(this.owner, p0);
    }

    @Override
    public void dispatch(Object event, int viewId) {
        EventDispatch.dispatch(this, event, viewId);
    }
}
