package mobi.sr.logic.database;

import core.game.logic.data.proto.ChallengeProtos;
import core.game.logic.data.proto.DatabaseProtos;

import java.util.HashMap;

import mobi.sr.logic.challenge.trailer.DalneVoZones;

public class DalneVoZonesDatabase {

    private static HashMap<Integer, DalneVoZones> zones;

    /**
     * Returns null for a lap count with no zone, and throws NullPointerException if loadZones has
     * not run yet.
     */
    public static DalneVoZones getZone(int lapCount) {
        return zones.get(lapCount);
    }

    /**
     * Builds a new map on every load and keys it by lap count, so a later entry with the same lap
     * count replaces an earlier one.
     */
    public static synchronized void loadZones(DatabaseProtos.DalneVoZonesList proto) {
        zones = new HashMap<Integer, DalneVoZones>();
        DalneVoZones tcZone;

        for (ChallengeProtos.TrailerZones p : proto.getZonesList()) {
            tcZone = new DalneVoZones();
            tcZone.applyProto(p);
            zones.put(tcZone.getLapCount(), tcZone);
        }
    }
}
