/*
 * Builds lootbox loot lists from a protobuf database into a map keyed by a long id, and replaces
 * the whole map on each load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseLootboxLootListProto;
import mobi.sr.common.proto.compiled.Database$LootboxLootDatabaseProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.lootbox.base.BaseLootboxLootList;

public class LootboxLootListDatabase {

    private static HashMap<Long, BaseLootboxLootList> lootLists;

    /**
     * Returns null for an id that was not loaded; before the first load the map is null and this
     * throws NullPointerException.
     */
    public static BaseLootboxLootList get(long id){
        return lootLists.get(id);
    }

    public static synchronized void load(Database$LootboxLootDatabaseProto proto){
        lootLists = new HashMap<>();
        Iterator<Base$BaseLootboxLootListProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseLootboxLootListProto next = iterator.next();
            BaseLootboxLootList lootList = new BaseLootboxLootList(next);
            lootList.applyProto(next);
            lootLists.put(lootList.getId(), lootList);
        }
    }

}
