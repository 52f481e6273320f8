/*
 * Forwards each result to the owning ClanInviteSettingsTable's onAcceptCheckChanged. dispatch
 * hands itself, the value and the index to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ObserverForwarder implements ResultListener5 {
    public final ClanInviteSettingsTable owner;

    public ObserverForwarder(ClanInviteSettingsTable clanInviteSettingsTable) {
        this.owner = clanInviteSettingsTable;
    }

    @Override
    public void dispatch(Object value, int i) {
        EventDispatch.dispatch(this, value, i);
    }

    @Override
    public final void onResult(Object value) {
        this.owner.onAcceptCheckChanged(value);
    }
}
