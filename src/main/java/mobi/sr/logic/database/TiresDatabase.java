/*
 * Builds base tires from a protobuf database into a map keyed by base id, used by get and getAll
 * once load has run.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTiresProto;
import mobi.sr.common.proto.compiled.Database$TiresDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseTires;

public class TiresDatabase {

    private static HashMap<Integer, BaseTires> tires;

    public static BaseTires get(int id){
        return tires.get(id);
    }

    public static synchronized void load(Database$TiresDatabaseProto proto){
        tires = new HashMap<>();
        Iterator<BaseCarContainer$BaseTiresProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseTiresProto nextProto = iterator.next();
            BaseTires tire = new BaseTires(nextProto.getBase().getBaseId());
            tire.fromProto(nextProto);
            // A later tire with the same base id overwrites the earlier one.
            tires.put(tire.getBaseId(), tire);
        }
    }

    /**
     * Live values view of the map, in hash order.
     */
    public static Collection<BaseTires> getAll(){
        return tires.values();
    }

}
