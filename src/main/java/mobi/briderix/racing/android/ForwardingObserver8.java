/*
 * Result listener bound to one ClanTournamentScreen2; each result goes with that screen to
 * ClanTournamentScreen2.onCancelClicked, and dispatch hands this listener to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver8 implements ResultListener5 {
    public final ClanTournamentScreen2 target;

    public ForwardingObserver8(ClanTournamentScreen2 tournamentScreen2) {
        this.target = tournamentScreen2;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ClanTournamentScreen2.onCancelClicked(this.target, obj);
    }
}
