package mobi.briderix.racing.android;

/**
 * Forwards every result to TeamCompetitionsScreen.onRankingClicked along with the screen it was
 * built with.
 */
public final class DelegatingValueListener implements ResultListener5 {
    public final TeamCompetitionsScreen target;

    public DelegatingValueListener(TeamCompetitionsScreen screen) {
        this.target = screen;
    }

    @Override
    public final void onResult(Object result) {
        TeamCompetitionsScreen.onRankingClicked(target, result);
    }

    @Override
    public void dispatch(Object sender, int eventType) {
        EventDispatch.dispatch(this, sender, eventType);
    }
}
