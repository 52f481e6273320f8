/*
 * Forwards each result to ClanInfoPanel.onSendRequestClick together with the panel it was built
 * with, and passes generic dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder5 implements ResultListener5 {

    public final ClanInfoPanel lowerRef;

    public EventForwarder5(ClanInfoPanel lowerRef) {
        this.lowerRef = lowerRef;
    }

    @Override
    public final void onResult(Object result) {
        ClanInfoPanel.onSendRequestClick(lowerRef, result);
    }

    @Override
    public void dispatch(Object o, int context) {
        EventDispatch.dispatch(this, o, context);
    }

}
