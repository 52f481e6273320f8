/*
 * Static loot table keyed by id in a TreeMap. load must run before getLoot or toProto, since the
 * map is null until then.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$LootDatabaseProto;
import mobi.sr.common.proto.compiled.Loot$LootListProto;

public class LootDatabase {
    public static TreeMap<Integer, LootListData> lootById;

    public static LootListData getLoot(int lootId) {
        if(!lootById.containsKey(lootId)) {
            // An unknown id gets a fresh LootListData that is not stored in the map.
            return new LootListData(lootId);
        }

        return lootById.get(lootId);
    }

    public static synchronized void load(Database$LootDatabaseProto proto) {
        lootById = new TreeMap<>();
        for(Loot$LootListProto p : proto.getItemsList()) {
            LootListData data = new LootListData(p.getId());
            data.loadProto(p);
            // A later entry with the same id replaces an earlier one.
            lootById.put(data.getId(), data);
        }
    }

    public static Database$LootDatabaseProto toProto() {
        Database$LootDatabaseProto.LootDatabaseProtoBuilder b = Database$LootDatabaseProto.newBuilder();

        // TreeMap iteration writes the items in ascending id order.
        for(LootListData loot : lootById.values()) {
            b.addItems(loot.toProto());
        }

        return b.build();
    }
}
