/*
 * Builds base swap parts from a protobuf database, keyed by base id, and offers lookup and the
 * full set.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSwapParts;
import mobi.sr.common.proto.compiled.Database$SwapPartsDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSwapParts;

public class SwapPartsDatabase {

    private static HashMap<Integer, BaseSwapParts> swapParts;

    public static BaseSwapParts get(int id){
        return swapParts.get(id);
    }

    public static synchronized void load(Database$SwapPartsDatabaseProto proto){
        swapParts = new HashMap<>();
        Iterator<BaseCarContainer$BaseSwapParts> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseSwapParts nextProto = iterator.next();
            // This local variable shares the static field's name, so inside the loop the bare name
            // means the local object.
            BaseSwapParts swapParts = new BaseSwapParts(nextProto.getBase().getBaseId());
            swapParts.fromProto(nextProto);
            // Qualifying with the class name reaches the static map that the local variable hides.
            SwapPartsDatabase.swapParts.put(swapParts.getBaseId(), swapParts);
        }
    }

    public static Collection<BaseSwapParts> getAll(){
        return swapParts.values();
    }

}
