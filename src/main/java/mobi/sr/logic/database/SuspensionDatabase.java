package mobi.sr.logic.database;

import game.logic.data.proto.messages.CarProtos;
import game.logic.data.proto.messages.DatabaseProtos;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSuspension;

public class SuspensionDatabase {

    private static HashMap<Integer, BaseSuspension> suspensions;

    public static BaseSuspension get(int id){
        return suspensions.get(id);
    }

    public static synchronized void load(DatabaseProtos.Suspensions proto){
        suspensions = new HashMap<>();
        Iterator<CarProtos.SuspensionProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            CarProtos.SuspensionProto nextProto = iterator.next();
            // Built from the base id, filled by loadFromProto, then stored under getId(). A
            // repeated id keeps the last suspension read.
            BaseSuspension suspension = new BaseSuspension(nextProto.getBase().getId());
            suspension.loadFromProto(nextProto);
            suspensions.put(suspension.getId(), suspension);
        }
    }

    /**
     * Live view of the map's values. A later load creates a new map, leaving this view on the old
     * entries.
     */
    public static Collection<BaseSuspension> getAll(){
        return suspensions.values();
    }

}
