/*
 * Static registry of DalneVoItem entries keyed by base id, filled from a
 * Database$TrailerChallengesDatabaseProto by load and written back out by toProto. Because the map
 * is a TreeMap, toProto emits items in ascending id order whatever their order in the loaded
 * proto. Call load first, because getChallenge and toProto read the map and it is null until then.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$TrailerChallengesDatabaseProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$BaseDalneVoItemProto;

public class DalneVoDatabase {

    public static TreeMap<Integer, DalneVoItem> challenges;

    /**
     * Returns null when no item has this id.
     */
    public static DalneVoItem getChallenge(int id) {
        return challenges.get(id);
    }

    public static synchronized void load(Database$TrailerChallengesDatabaseProto proto) {
        // Replaces the whole map rather than merging, so items from an earlier load are dropped.
        challenges = new TreeMap<Integer, DalneVoItem>();

        for (TrailerChallenges$BaseDalneVoItemProto item : proto.getItemsList()) {
            DalneVoItem i = new DalneVoItem();
            i.loadProto(item);
            // Items sharing a base id overwrite each other, so the last one in the proto wins.
            challenges.put(i.getBaseId(), i);
        }
    }
    
    public static Database$TrailerChallengesDatabaseProto toProto() {
        Database$TrailerChallengesDatabaseProto.Builder builder = Database$TrailerChallengesDatabaseProto.newBuilder();
        for(DalneVoItem item : challenges.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
