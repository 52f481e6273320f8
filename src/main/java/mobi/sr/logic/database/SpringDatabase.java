/*
 * Builds base springs from a protobuf database into a map keyed by base id for lookup and listing.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSpringProto;
import mobi.sr.common.proto.compiled.Database$SpringDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSpring;

public class SpringDatabase {

    private static HashMap<Integer, BaseSpring> springs;

    public static BaseSpring get(int id){
        return springs.get(id);
    }

    public static synchronized void load(Database$SpringDatabaseProto proto){
        springs = new HashMap<>();
        Iterator<BaseCarContainer$BaseSpringProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseSpringProto nextProto = iterator.next();
            // The constructor takes the base id from the proto's nested base message; fromProto
            // fills the rest before the spring is stored.
            BaseSpring spring = new BaseSpring(nextProto.getBase().getBaseId());
            spring.fromProto(nextProto);
            springs.put(spring.getBaseId(), spring);
        }
    }

    /**
     * Live, unordered view of the loaded springs.
     */
    public static Collection<BaseSpring> getAll(){
        return springs.values();
    }

}
