/*
 * Listener that forwards each result to ChampionshipEnemyPanel.onExpired with the stored owner
 * panel; dispatch passes value and mode to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ChampionshipEnemyExpiredCallback implements ResultListener5 {

    public final ChampionshipEnemyPanel owner;

    public ChampionshipEnemyExpiredCallback(ChampionshipEnemyPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object value, final int mode) {
        EventDispatch.dispatch(this, value, mode);
    }

    @Override
    public final void onResult(final Object arg) {
        ChampionshipEnemyPanel.onExpired(owner, arg);
    }
}
