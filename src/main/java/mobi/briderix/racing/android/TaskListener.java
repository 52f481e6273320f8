package mobi.briderix.racing.android;

/**
 * Adapter that sends results to the static craft-click handler along with the stored bar.
 */
public final class TaskListener implements ResultListener5 {
    public final HeaderBar owner;

    public TaskListener(HeaderBar owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object state, int action) {
        EventDispatch.dispatch(this, state, action);
    }

    @Override
    public final void onResult(Object state) {
        HeaderBar.onCraftClick(owner, state);
    }
}
