/*
 * Holds the item sets in a static map keyed by id, filled from a database proto by load and
 * written back by toProto in ascending id order.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseItemSetProto;
import mobi.sr.common.proto.compiled.Database$ItemSetDatabaseProto;

public class ItemSetRegistry {

    /**
     * Null until load runs; each load swaps in a new map.
     */
    public static TreeMap<Integer, ItemSet2> itemSets;

    public static ItemSet2 getItemSet(int id) {
        // An unknown id gives a fresh set with only that id, which is not stored, so each call
        // returns a new object.
        if (!itemSets.containsKey(id)) {
            return new ItemSet2().withId(id);
        }

        return itemSets.get(id);
    }

    public static synchronized void load(Database$ItemSetDatabaseProto itemSetDatabaseProto) {
        itemSets = new TreeMap<>();

        for (Base$BaseItemSetProto baseItemSetProto : itemSetDatabaseProto.getItemsList()) {
            ItemSet2 itemSet = new ItemSet2().withId(baseItemSetProto.getId());
            itemSet.loadProto(baseItemSetProto);
            itemSets.put(itemSet.getId(), itemSet);
        }
    }

    public static Database$ItemSetDatabaseProto toProto() {
        Database$ItemSetDatabaseProto.Builder builder = Database$ItemSetDatabaseProto.newBuilder();

        for (ItemSet2 itemSet : itemSets.values()) {
            builder.addItems(itemSet.toProto());
        }

        return builder.build();
    }

}
