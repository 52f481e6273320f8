/*
 * Builds base oil injectors from a protobuf database and indexes them by base id for lookup and
 * listing.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilInjectors;
import mobi.sr.common.proto.compiled.Database$OilInjectorsDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseOilInjectors;

public class OilInjectorsDatabase {

    private static HashMap<Integer, BaseOilInjectors> injectors;

    public static BaseOilInjectors get(int id){
        return injectors.get(id);
    }

    public static synchronized void load(Database$OilInjectorsDatabaseProto proto){
        injectors = new HashMap<>();
        Iterator<BaseCarContainer$BaseOilInjectors> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseOilInjectors nextProto = iterator.next();
            // The base id passed to the constructor is read from the proto's nested base message;
            // the map key is read back from the built object.
            BaseOilInjectors oilInjectors = new BaseOilInjectors(nextProto.getBase().getBaseId());
            oilInjectors.fromProto(nextProto);
            injectors.put(oilInjectors.getBaseId(), oilInjectors);
        }
    }

    /**
     * Returns a view of the map values in no set order, backed by the current map.
     */
    public static Collection<BaseOilInjectors> getAll(){
        return injectors.values();
    }

}
