/*
 * Callback bound to one ClanTournamentScreen2. Each result goes to the screen's static
 * onYesClicked together with the owner, and dispatch is delegated to EventDispatch with this
 * listener.
 */
package mobi.briderix.racing.android;

public final class OwnerListener5 implements ResultListener5 {

    public final ClanTournamentScreen2 owner;

    public OwnerListener5(ClanTournamentScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        ClanTournamentScreen2.onYesClicked(this.owner, result);
    }

    @Override
    public void dispatch(Object payload, int requestId) {
        EventDispatch.dispatch(this, payload, requestId);
    }
}
