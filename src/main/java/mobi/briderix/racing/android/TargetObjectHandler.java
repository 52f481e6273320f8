/*
 * Keeps a TournamentModeSelector and, on each result, passes it with the result to
 * TournamentModeSelector.postAwards; dispatch hands this handler to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class TargetObjectHandler implements ResultListener5 {
    public final TournamentModeSelector target;

    public TargetObjectHandler(TournamentModeSelector target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        TournamentModeSelector.postAwards(this.target, object);
    }
}
