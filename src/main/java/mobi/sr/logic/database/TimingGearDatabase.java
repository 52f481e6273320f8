/*
 * Builds base timing gears from a protobuf database and keeps them in a map keyed by base id,
 * replaced on each load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTimingGearProto;
import mobi.sr.common.proto.compiled.Database$TimingGearDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseTimingGear;

public class TimingGearDatabase {

    private static HashMap<Integer, BaseTimingGear> gears;

    public static BaseTimingGear get(int id){
        return gears.get(id);
    }

    /**
     * Items are read in proto order; each is built with its nested base id and filled by fromProto
     * before being stored.
     */
    public static synchronized void load(Database$TimingGearDatabaseProto proto){
        gears = new HashMap<>();
        Iterator<BaseCarContainer$BaseTimingGearProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseTimingGearProto nextProto = iterator.next();
            BaseTimingGear gear = new BaseTimingGear(nextProto.getBase().getBaseId());
            gear.fromProto(nextProto);
            gears.put(gear.getBaseId(), gear);
        }
    }

    /**
     * View backed by the current map; its order is not by id.
     */
    public static Collection<BaseTimingGear> getAll(){
        return gears.values();
    }

}
