/*
 * Holds item sets by id in a static map filled by loadItemSets. findItemSet never returns null
 * once a load has run: for an unknown id it returns a new, empty set carrying that id.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseItemSetProto;
import mobi.sr.common.proto.compiled.Database$ItemSetDatabaseProto;

import java.util.HashMap;

import mobi.sr.logic.items.sets.BaseItemSet;

public class ItemSetDatabase {

    private static HashMap<Integer, BaseItemSet> itemSets;

    public static BaseItemSet findItemSet(final int id) {
        // The fallback set is created on every miss and is not stored, so two misses for the same
        // id return different objects. Before the first load, containsKey throws
        // NullPointerException.
        if (!itemSets.containsKey(id)) {
            return new BaseItemSet().withId(id);
        }
        return itemSets.get(id);
    }

    public static synchronized void loadItemSets(final Database$ItemSetDatabaseProto itemSetsProto) {
        itemSets = new HashMap<>();

        for (final Base$BaseItemSetProto itemProtoSet : itemSetsProto.getItemsList()) {
            // The id is set from the proto before load runs, and a duplicate id keeps the last
            // set.
            final BaseItemSet baseItemSet = new BaseItemSet().withId(itemProtoSet.getId());
            baseItemSet.load(itemProtoSet);
            itemSets.put(baseItemSet.getId(), baseItemSet);
        }
    }

}
