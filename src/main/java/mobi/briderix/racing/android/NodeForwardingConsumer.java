/*
 * Forwards onResult to ChampionshipEnemyPanel.handleHelpClick for the stored panel, and delegates
 * dispatch to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class NodeForwardingConsumer implements ResultListener5 {
    public final ChampionshipEnemyPanel target;

    public NodeForwardingConsumer(ChampionshipEnemyPanel target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object param) {
        ChampionshipEnemyPanel.handleHelpClick(this.target, param);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);
    }
}
