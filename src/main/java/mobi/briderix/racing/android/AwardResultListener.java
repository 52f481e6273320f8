/*
 * Adapts a ResultListener5 callback to a TeamSlotWidget. Each result goes to
 * TeamSlotWidget.handleCancel with the stored widget, and dispatch is routed through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class AwardResultListener implements ResultListener5 {

    public final TeamSlotWidget handler;

    public AwardResultListener(TeamSlotWidget handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(Object p0) {
        TeamSlotWidget.handleCancel(handler, p0);
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }
}
