/*
 * Holds every base challenge in a static TreeMap keyed by base id, filled from a database proto
 * and written back to one. load replaces the whole map, and toProto needs load to have run first
 * because the map starts out null.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseChallengeProto;
import mobi.sr.common.proto.compiled.Database$ChallengeDatabaseProto;

public class ChallengeDatabase {

    /**
     * Null until load runs; the TreeMap keeps its entries in ascending base id order.
     */
    public static TreeMap<Integer, BaseChallengeData> challengesById;

    public synchronized static void load(Database$ChallengeDatabaseProto proto) {
        BaseChallengeData data;
        // A new map is built on every load, so entries from an earlier load never survive.
        challengesById = new TreeMap<Integer, BaseChallengeData>();
        for (Base$BaseChallengeProto item : proto.getItemsList()) {
            data = new BaseChallengeData(item.getBaseId());
            data.loadFromProto(item);
            // When two items share a base id, only the later one is kept.
            challengesById.put(data.getBaseId(), data);
        }
    }

    /**
     * Items come out in ascending base id order; calling this before load throws
     * NullPointerException on the null map.
     */
    public static Database$ChallengeDatabaseProto toProto() {
        Database$ChallengeDatabaseProto.Builder builder = Database$ChallengeDatabaseProto.newBuilder();
        for (BaseChallengeData item : challengesById.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
