/*
 * Event that carries one DamagerInfoList, which is stored and returned as given without copying.
 */
package mobi.sr.game.event;

import mobi.sr.logic.clan_tournament.bossrace.DamagerInfoList;

public class ShowDamagerInfoListEvent {
    private DamagerInfoList damagerInfoList;

    public ShowDamagerInfoListEvent(DamagerInfoList damagerInfoList) {
        this.damagerInfoList = damagerInfoList;
    }

    public DamagerInfoList getDamagerInfoList() {
        return damagerInfoList;
    }
}
