/*
 * Builds base safety cages from a protobuf database, keyed by base id, for lookup and listing.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSafetyCage;
import mobi.sr.common.proto.compiled.Database$SafetyCageDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSafetyCage;

public class SafetyCageDatabase {

    private static HashMap<Integer, BaseSafetyCage> cages;

    public static BaseSafetyCage get(int id){
        return cages.get(id);
    }

    /**
     * Each proto item must carry a base message; the cage is built with that base id and then
     * filled by fromProto.
     */
    public static synchronized void load(Database$SafetyCageDatabaseProto proto){
        cages = new HashMap<>();
        Iterator<BaseCarContainer$BaseSafetyCage> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseSafetyCage nextProto = iterator.next();
            BaseSafetyCage cage = new BaseSafetyCage(nextProto.getBase().getBaseId());
            cage.fromProto(nextProto);
            cages.put(cage.getBaseId(), cage);
        }
    }

    /**
     * Values view of the current map; a later load swaps the map, so earlier views are not
     * updated.
     */
    public static Collection<BaseSafetyCage> getAll(){
        return cages.values();
    }
}
