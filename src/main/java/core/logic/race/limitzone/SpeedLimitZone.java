package core.logic.race.limitzone;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

/**
 * Limit zone of the SPEED type.
 */
public class SpeedLimitZone extends LimitZone {

    public SpeedLimitZone(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);
    }
}
