package core.logic.race.limitzone;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

/**
 * Limit zone of the STOP type.
 */
public class StopLimitZone extends LimitZone {

    public StopLimitZone(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);
    }
}
