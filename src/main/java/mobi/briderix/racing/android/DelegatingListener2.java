/*
 * Routes results to a TournamentInfoPanel: onResult passes each result with the stored panel to
 * TournamentInfoPanel.onBackClicked, and dispatch hands itself and the type to EventDispatch.
 */
package mobi.briderix.racing.android;

/**
 * Forwards results to the {@link TournamentInfoPanel}.
 */
public final class DelegatingListener2 implements
        ResultListener5 {

    public final TournamentInfoPanel target;

    public DelegatingListener2(TournamentInfoPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int type) {
        EventDispatch.dispatch(this, result, type);
    }

    @Override
    public final void onResult(Object result) {
        TournamentInfoPanel.onBackClicked(this.target, result);
    }
}
