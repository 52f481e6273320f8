/*
 * Forwards results to a TeamSlotWidget: onResult passes the widget and the result to
 * TeamSlotWidget.handleInvite, while dispatch hands this object to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ModelForwarder implements ResultListener5 {
    public final TeamSlotWidget model;

    public ModelForwarder(TeamSlotWidget model) {
        this.model = model;
    }

    @Override
    public void dispatch(Object object, int flags) {
        EventDispatch.dispatch(this, object, flags);
    }

    @Override
    public final void onResult(Object object) {
        TeamSlotWidget.handleInvite(this.model, object);
    }
}
