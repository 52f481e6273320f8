/*
 * Listener that passes each result to ClanTournamentBar.notifyStart with its stored bar, and
 * routes dispatch calls through EventDispatch.dispatch with itself as listener.
 */
package mobi.briderix.racing.android;

public final class EventForwarder25 implements ResultListener5 {

    public final ClanTournamentBar target;

    @Override
    public void dispatch(Object event, int token) {
        EventDispatch.dispatch(this, event, token);
    }

    @Override
    public final void onResult(Object e) {
        ClanTournamentBar.notifyStart(target, e);
    }

    public EventForwarder25(ClanTournamentBar target) {
        this.target = target;
    }
}
