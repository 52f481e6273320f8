package mobi.sr.game.ui.viewer;

import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.logic.race.RaceType;

/**
 * Race screen settings; each signature may stay null when not required.
 */
public class RaceViewerConfig extends WorldViewerConfig {

    /** Флэг отзеркаливания */
    public boolean isFlipped = false;

    /** Режим заезда */
    public RaceType raceType;

    /** Режим одной гонки */
    public boolean singleRace;

    /** Подпись игрока, если требуется */
    public byte[] userSig;

    /** Подпись оппонента, если требуется */
    public byte[] enemySig;

}
