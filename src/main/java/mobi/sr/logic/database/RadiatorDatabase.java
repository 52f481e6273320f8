/*
 * Builds base radiators from a protobuf database and keeps them in a map keyed by base id, rebuilt
 * on each load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseRadiator;
import mobi.sr.common.proto.compiled.Database$RadiatorDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseRadiator;

public class RadiatorDatabase {

    private static HashMap<Integer, BaseRadiator> radiators;

    /**
     * Returns null for unknown ids and throws NullPointerException if called before load.
     */
    public static BaseRadiator get(int id){
        return radiators.get(id);
    }

    public static synchronized void load(Database$RadiatorDatabaseProto proto){
        radiators = new HashMap<>();
        Iterator<BaseCarContainer$BaseRadiator> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseRadiator nextProto = iterator.next();
            BaseRadiator radiator = new BaseRadiator(nextProto.getBase().getBaseId());
            radiator.fromProto(nextProto);
            // When a base id appears twice, the later radiator wins.
            radiators.put(radiator.getBaseId(), radiator);
        }
    }

    /**
     * Live view of the values, not sorted by id.
     */
    public static Collection<BaseRadiator> getAll(){
        return radiators.values();
    }

}
