/*
 * Adapts a ResultListener5 callback to a ClanInfoPanel. A result goes to the panel's static
 * onSendRequestClick handler together with the stored panel, and dispatch hands the work to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ProxyObserver implements ResultListener5 {
    public final ClanInfoPanel owner;

    public ProxyObserver(ClanInfoPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }

    @Override
    public final void onResult(Object object) {
        ClanInfoPanel.onSendRequestClick(this.owner, object);
    }
}
