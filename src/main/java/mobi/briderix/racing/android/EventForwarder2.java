/*
 * Passes results on to a ClanUserSearchDialog: onResult hands the argument to the dialog's static
 * invite handler, and dispatch sends value and error code to EventDispatch together with this
 * forwarder.
 */
package mobi.briderix.racing.android;

public final class EventForwarder2 implements ResultListener5 {
    public final ClanUserSearchDialog owner;

    public EventForwarder2(ClanUserSearchDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int errorCode) {
        EventDispatch.dispatch(this, value, errorCode);
    }

    @Override
    public final void onResult(Object argument) {
        ClanUserSearchDialog.onInviteClicked(owner, argument);
    }
}
