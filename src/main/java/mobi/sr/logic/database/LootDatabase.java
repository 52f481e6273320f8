/*
 * Holds loot lists built from a protobuf database, keyed by id, and hands out an empty list for
 * unknown ids instead of null.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$LootDatabaseProto;
import mobi.sr.common.proto.compiled.Loot$LootListProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.loot.LootList;

public class LootDatabase {

    private static HashMap<Integer, LootList> lootLists;

    /**
     * For a missing key, a new LootList(key) is created on each call and not stored, so two calls
     * return distinct objects.
     */
    public static LootList get(int key){
        if(lootLists.containsKey(key)){
            return lootLists.get(key);
        }else{
            return new LootList(key);
        }
    }

    public static synchronized void load(Database$LootDatabaseProto proto){
        lootLists = new HashMap<>();
        Iterator<Loot$LootListProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Loot$LootListProto next = iterator.next();
            LootList lootList = new LootList(next.getId());
            lootList.load(next);
            lootLists.put(lootList.getId(), lootList);
        }
    }

}
