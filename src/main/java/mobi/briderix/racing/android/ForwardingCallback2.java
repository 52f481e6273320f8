/*
 * Adapts ResultListener5 to a TournamentBossPanel. onResult passes the stored panel and the data
 * to the static TournamentBossPanel.onPrevClicked. dispatch routes through EventDispatch with this
 * listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback2 implements ResultListener5 {

    public final TournamentBossPanel target;

    public ForwardingCallback2(TournamentBossPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object data, int id) {
        EventDispatch.dispatch(this, data, id);
    }

    @Override
    public final void onResult(Object data) {
        TournamentBossPanel.onPrevClicked(target, data);
    }
}
