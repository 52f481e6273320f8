/*
 * Second step of the boss race chain. It takes the start-race reply, parses the race session and
 * opens a BossRace screen for the parent's boss and enemy. That screen carries return data made of
 * the boss and the region map's current scroll position.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class BossRaceJoinCallback extends RequestCallback {

    private final RaceStartParams params;
    private final BossRaceCallback parent;

    public BossRaceJoinCallback(BossRaceCallback parent, BaseScreen2 ob, RaceStartParams params) {
        super(ob);
        this.parent = parent;
        this.params = params;
    }

    @Override
    public void onResponse(Packet packet) {
        // The overlay is hidden before parsing, so it is gone even when parseRaceSession throws
        // and only the error is shown.
        stage.hideOverlay();
        try {
            SessionData sessionData = GameApp.getInstance().getGameSession().parseRaceSession(params, packet);
            ClanTourRulesScreen2.BossRaceReturn auxData = new ClanTourRulesScreen2.BossRaceReturn(GameApp.getInstance(), parent.boss, parent.screen.regionPanel.getScrollPosition());
            RaceLoadScreen gr = new BossRace(parent.screen.getGame(), sessionData, parent.enemy, parent.enemySig, auxData, parent.boss);
            gr.setStartTime(parent.boss.getBossInfo().getTid());
            gr.setReplay(false);
            GameApp.getInstance().showScreen(gr);
        } catch (GameException exc) {
            parent.screen.showError(exc);
        }
    }
}
