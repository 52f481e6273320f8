/*
 * Result listener for a TournamentBossPanel: onResult passes the object to
 * TournamentBossPanel.onNextClicked, and dispatch hands the object and code to EventDispatch with
 * this listener.
 */
package mobi.briderix.racing.android;

public final class ResultConsumerG implements ResultListener5 {
    public final TournamentBossPanel target;

    public ResultConsumerG(TournamentBossPanel target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        TournamentBossPanel.onNextClicked(this.target, obj);
    }
}
