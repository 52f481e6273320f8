/*
 * A timer of a given duration whose behaviour comes entirely from DefaultTimer.
 */
package mobi.sr.game.ui.race.control;

import mobi.sr.game.ui.utils.DefaultTimer;

public class PenaltyTimer extends DefaultTimer {

    public PenaltyTimer(float duration) {
        super(duration);
    }

}
