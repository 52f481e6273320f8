/*
 * Builds base oil coolers from a protobuf database into a map keyed by base id, which is replaced
 * wholesale on each load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilCooler;
import mobi.sr.common.proto.compiled.Database$OilCoolerDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseOilCooler;

public class OilCoolerDatabase {

    private static HashMap<Integer, BaseOilCooler> coolers;

    public static BaseOilCooler get(int id){
        return coolers.get(id);
    }

    /**
     * Must run before get or getAll, which otherwise dereference a null map; a repeated base id
     * keeps the last cooler.
     */
    public static synchronized void load(Database$OilCoolerDatabaseProto proto){
        coolers = new HashMap<>();
        Iterator<BaseCarContainer$BaseOilCooler> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseOilCooler nextProto = iterator.next();
            BaseOilCooler cooler = new BaseOilCooler(nextProto.getBase().getBaseId());
            cooler.fromProto(nextProto);
            coolers.put(cooler.getBaseId(), cooler);
        }
    }

    /**
     * The values view is backed by the map and comes in HashMap order, with no sorting.
     */
    public static Collection<BaseOilCooler> getAll(){
        return coolers.values();
    }

}
