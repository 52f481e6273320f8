/*
 * Keeps a static lookup of trailer challenge zones keyed by lap count. loadZones rebuilds it from
 * the database proto and getZone reads from it, so loadZones must run before any lookup.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$TrailerChallengesZonesDatabaseProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$ChallengeZoneProto;

import java.util.HashMap;

import mobi.sr.logic.challenge.trailer.DalneVoZones;

public class DalneVoZonesDatabase {

    private static HashMap<Integer, DalneVoZones> zones;

    public static DalneVoZones getZone(int lapCount) {
        return zones.get(lapCount);
    }

    /**
     * Replaces the whole map. If two zones share a lap count, only the last one read is kept, and
     * a lap count with no zone gives null from getZone.
     */
    public static synchronized void loadZones(Database$TrailerChallengesZonesDatabaseProto proto) {
        zones = new HashMap<Integer, DalneVoZones>();
        DalneVoZones tcZone;

        for (TrailerChallenges$ChallengeZoneProto p : proto.getZonesList()) {
            tcZone = new DalneVoZones();
            tcZone.from(p);
            zones.put(tcZone.getLapCount(), tcZone);
        }
    }
}
