/*
 * Builds base pneumo shifters from a protobuf database into a map keyed by base id, which get and
 * getAll read after load has run.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoShifter;
import mobi.sr.common.proto.compiled.Database$PneumoShifterDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BasePneumoShifter;

public class PneumoShifterDatabase {

    private static HashMap<Integer, BasePneumoShifter> shifters;

    public static BasePneumoShifter get(int id){
        return shifters.get(id);
    }

    public static synchronized void load(Database$PneumoShifterDatabaseProto proto){
        shifters = new HashMap<>();
        Iterator<BaseCarContainer$BasePneumoShifter> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BasePneumoShifter nextProto = iterator.next();
            // Created with the proto's nested base id, then filled by fromProto; the key is taken
            // from the built shifter.
            BasePneumoShifter shifter = new BasePneumoShifter(nextProto.getBase().getBaseId());
            shifter.fromProto(nextProto);
            shifters.put(shifter.getBaseId(), shifter);
        }
    }

    /**
     * Backed by the map, so iteration order follows HashMap hashing, not proto order.
     */
    public static Collection<BasePneumoShifter> getAll(){
        return shifters.values();
    }

}
