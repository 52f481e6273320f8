package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseLootboxLootListProto;
import mobi.sr.common.proto.compiled.Database$LootboxLootDatabaseProto;

/**
 * Static registry of the lootbox loot lists keyed by id. It stays null until load runs.
 */
public class LootBoxLootListDatabase {

    public static TreeMap<Long, LootboxLootList> lists;

    public static LootboxLootList getById(long id) {
        return lists.get(id);
    }

    /**
     * Replaces the whole map; a repeated id keeps the last list read.
     */
    public static synchronized void load(Database$LootboxLootDatabaseProto proto) {
        lists = new TreeMap<>();

        for (Base$BaseLootboxLootListProto listProto : proto.getItemsList()) {
            LootboxLootList list = new LootboxLootList(listProto);
            lists.put(list.getId(), list);
        }
    }

    /**
     * Lists are written in ascending id order.
     */
    public static Database$LootboxLootDatabaseProto toProto() {
        Database$LootboxLootDatabaseProto.Builder builder = Database$LootboxLootDatabaseProto.newBuilder();
        for (LootboxLootList list : lists.values()) {
            builder.addItems(list.toProto());
        }
        return builder.build();
    }
}
