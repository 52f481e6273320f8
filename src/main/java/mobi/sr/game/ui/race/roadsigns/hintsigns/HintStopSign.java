package mobi.sr.game.ui.race.roadsigns.hintsigns;

import mobi.sr.game.SRGame;

/**
 * Stop sign hint, the stop sign region at the same fixed 80x80 as the speed sign.
 */
public class HintStopSign extends Sign {

    public HintStopSign() {
        setBackground(SRGame.getInstance().getAtlasByName("Race").findRegion("stop_sign"));
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 80.0f;
    }

    @Override
    public float getWidth() {
        return 80.0f;
    }
}
