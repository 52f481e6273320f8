/*
 * Builds base lootboxes from a protobuf database and looks them up by base id. get returns null
 * for unknown ids and throws NullPointerException if load has not run.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$LootboxDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseLootboxProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.lootbox.base.BaseLootbox;

public class LootboxDatabase {

    private static HashMap<Integer, BaseLootbox> lootboxes;

    public static BaseLootbox get(int id){
        return lootboxes.get(id);
    }

    public static synchronized void load(Database$LootboxDatabaseProto proto){
        lootboxes = new HashMap<>();
        Iterator<Base$BaseLootboxProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseLootboxProto next = iterator.next();
            BaseLootbox lootbox = new BaseLootbox();
            lootbox.applyProto(next);
            // The key is read from the lootbox after applyProto, and a later proto with the same
            // base id replaces the earlier one.
            lootboxes.put(lootbox.getBaseId(), lootbox);
        }
    }

}
