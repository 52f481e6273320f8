/*
 * Adapts ResultListener5 to a team slot widget: each result is passed, together with the stored
 * widget, to TeamSlotWidget.handleSelect. dispatch goes through EventDispatch with this relay as
 * the listener.
 */
package mobi.briderix.racing.android;

public final class TrackEventRelay implements ResultListener5 {
    public final TeamSlotWidget target;

    public TrackEventRelay(TeamSlotWidget target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object event) {
        TeamSlotWidget.handleSelect(this.target, event);
    }

    @Override
    public void dispatch(Object event, int what) {
        EventDispatch.dispatch(this, event, what);
    }
}
