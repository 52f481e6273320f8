/*
 * Holds the lootbox catalog in a static map keyed by lootbox level, filled from the database proto
 * and written back to it.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseLootboxProto;
import mobi.sr.common.proto.compiled.Database$LootboxDatabaseProto;

public class LootboxDatabase {

    /**
     * Null until loadFromProto runs. Each load replaces the whole map, and a repeated level keeps
     * the last lootbox read.
     */
    public static TreeMap<Integer, Lootbox> lootboxes;
    
    public static Lootbox getLootbox(int level) {
        return lootboxes.get(level);
    }
    
    public static synchronized void loadFromProto(Database$LootboxDatabaseProto proto) {
        lootboxes = new TreeMap<>();
        
        for (Base$BaseLootboxProto proto2 : proto.getItemsList()) {
            Lootbox lootbox = new Lootbox();
            lootbox.fromProto(proto2);
            lootboxes.put(lootbox.getLevel(), lootbox);
        }
    }

    public static Database$LootboxDatabaseProto toProto() {
        Database$LootboxDatabaseProto.Builder b = Database$LootboxDatabaseProto.newBuilder();
        // TreeMap order writes the items out by ascending level.
        for (Lootbox lootbox : lootboxes.values()) {
            b.addItems(lootbox.toProto());
        }
        return b.build();
    }
}
