/*
 * Carries the LevelUpAward passed at construction, exposed read-only through one getter.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.user.LevelUpAward;

public class OnNewLevelEvent {

    private LevelUpAward award;

    public OnNewLevelEvent(LevelUpAward award) {
        this.award = award;
    }

    public LevelUpAward getAward() {
        return award;
    }

}
