package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$TrailerChallengesZonesDatabaseProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$ChallengeZoneProto;

/**
 * Static registry of the trailer challenge zones keyed by track id. It stays null until load runs.
 */
public class CargoRegistry {

    public static TreeMap<Integer, DalneVoZone> zones;

    /**
     * Returns null for a track with no zone.
     */
    public static DalneVoZone getZone(int trackId) {
        return zones.get(trackId);
    }

    /**
     * Replaces the whole map; a repeated track id keeps the last zone read.
     */
    public static synchronized void load(Database$TrailerChallengesZonesDatabaseProto proto) {
        zones = new TreeMap<>();

        for (TrailerChallenges$ChallengeZoneProto zoneProto : proto.getZonesList()) {
            DalneVoZone zone = new DalneVoZone();
            zone.loadProto(zoneProto);
            zones.put(zone.getTrackId(), zone);
        }
    }

    /**
     * Zones are written in ascending track id order.
     */
    public static Database$TrailerChallengesZonesDatabaseProto toProto() {
        Database$TrailerChallengesZonesDatabaseProto.Builder builder =
                Database$TrailerChallengesZonesDatabaseProto.newBuilder();
        for (DalneVoZone zone : zones.values()) {
            builder.addZones(zone.toProto());
        }
        return builder.build();
    }
}
