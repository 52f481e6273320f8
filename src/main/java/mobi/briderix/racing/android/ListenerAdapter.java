package mobi.briderix.racing.android;

/**
 * Passes each result to the target through RaceResultWidget.handleMessageClick. dispatch hands this
 * adapter to ListenerHelper.
 */
public final class ListenerAdapter
implements ResultListener5 {

    public final RaceResultWidget target;

    public ListenerAdapter(RaceResultWidget target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object response) {
        RaceResultWidget.handleMessageClick(target, response);
    }

    @Override
    public void dispatch(Object state, int tick) {
        EventDispatch.dispatch(this, state, tick);
    }
}
