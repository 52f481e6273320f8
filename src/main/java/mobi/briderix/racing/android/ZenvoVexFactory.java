package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

/**
 * Builds the limit zone of a track from its base data, by the zone type.
 */
public final class ZenvoVexFactory {

    private ZenvoVexFactory() {
    }

    /**
     * SPEED gives a SpeedZone, STOP a StopZone and TRAFFIC_LIGHT a crosswalk with its light.
     */
    public static AbstractZenvoVex create(BaseZenvoVex zone) {
        switch (zone.getZoneType()) {
            case STOP:
                return new StopZone(zone);
            case TRAFFIC_LIGHT:
                return new CrosswalkObject(zone);
            case SPEED:
            default:
                return new SpeedZone(zone);
        }
    }

    public static AbstractZenvoVex create(Base$BaseZenvoVexProto proto) {
        return fromProto(proto);
    }

    public static AbstractZenvoVex fromProto(Base$BaseZenvoVexProto proto) {
        BaseZenvoVex zone = new BaseZenvoVex();
        zone.loadProto(proto);
        return create(zone);
    }
}
