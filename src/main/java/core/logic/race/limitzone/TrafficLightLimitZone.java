package core.logic.race.limitzone;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

/**
 * Limit zone of the TRAFFIC_LIGHT type.
 */
public class TrafficLightLimitZone extends LimitZone {

    public TrafficLightLimitZone(BaseZenvoVex baseZenvoVex) {
        super(baseZenvoVex);
    }
}
