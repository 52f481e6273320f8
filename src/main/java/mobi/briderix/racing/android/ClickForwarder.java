package mobi.briderix.racing.android;

/**
 * Passes each click of the top-rules button to ClanTournamentBar.notifyTopRules with the bar given
 * at construction.
 */
public final class ClickForwarder implements ResultListener5 {

    public final ClanTournamentBar target;

    public ClickForwarder(ClanTournamentBar target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int token) {
        EventDispatch.dispatch(this, event, token);
    }

    @Override
    public final void onResult(Object e) {
        ClanTournamentBar.notifyTopRules(target, e);
    }
}
