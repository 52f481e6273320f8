/*
 * Relays a result to the owning table's listener, ignoring the result data, and does nothing when
 * no listener is set; dispatch is handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BroadcastRelay implements ResultListener5 {

    public final ClanInviteSettingsTable owner;

    public BroadcastRelay(ClanInviteSettingsTable owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object data) {
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }

    @Override
    public void dispatch(Object value, int count) {
        EventDispatch.dispatch(this, value, count);
    }
}
