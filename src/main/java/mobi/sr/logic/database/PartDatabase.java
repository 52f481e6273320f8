/*
 * Builds base parts from a protobuf database into a map keyed by base id; get returns null for an
 * id not in the last load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$PartsDatabaseProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePartsProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BasePart;

public class PartDatabase {

    private static HashMap<Integer, BasePart> parts;

    public static BasePart get(int id){
        return parts.get(id);
    }

    public static synchronized void load(Database$PartsDatabaseProto proto){
        parts = new HashMap<>();
        Iterator<BaseCarContainer$BasePartsProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BasePartsProto nextPart = iterator.next();
            BasePart part = new BasePart(nextPart.getBase().getBaseId());
            part.fromProto(nextPart);
            // A later proto with the same base id replaces the earlier part.
            parts.put(part.getBaseId(), part);
        }
    }

    /**
     * Live view of the loaded parts, in HashMap order.
     */
    public static Collection<BasePart> getAll(){
        return parts.values();
    }
}
