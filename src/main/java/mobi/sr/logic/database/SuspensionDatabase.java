/*
 * Builds base suspensions from a protobuf database and indexes them by base id; load must run
 * before get or getAll.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto;
import mobi.sr.common.proto.compiled.Database$SuspensionDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSuspension;

public class SuspensionDatabase {

    private static HashMap<Integer, BaseSuspension> suspensions;

    public static BaseSuspension get(int id){
        return suspensions.get(id);
    }

    public static synchronized void load(Database$SuspensionDatabaseProto proto){
        suspensions = new HashMap<>();
        Iterator<BaseCarContainer$BaseSuspensionProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseSuspensionProto nextProto = iterator.next();
            BaseSuspension suspension = new BaseSuspension(nextProto.getBase().getBaseId());
            suspension.fromProto(nextProto);
            // If two protos share a base id, the later suspension replaces the earlier one.
            suspensions.put(suspension.getBaseId(), suspension);
        }
    }

    /**
     * Returns the map's values view, which is backed by the map rather than copied.
     */
    public static Collection<BaseSuspension> getAll(){
        return suspensions.values();
    }

}
