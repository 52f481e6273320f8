/*
 * Builds base pneumo entries from a protobuf database, keyed by base id, and exposes lookup and
 * the full collection.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoProto;
import mobi.sr.common.proto.compiled.Database$PneumoDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BasePneumo;

public class PneumoDatabase {

    private static HashMap<Integer, BasePneumo> pneumos;

    public static BasePneumo get(int id){
        return pneumos.get(id);
    }

    /**
     * Synchronized on the class, so two loads run one after the other. Each builds a new map, so
     * entries from an earlier load are not kept.
     */
    public static synchronized void load(Database$PneumoDatabaseProto proto){
        pneumos = new HashMap<>();
        Iterator<BaseCarContainer$BasePneumoProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BasePneumoProto nextProto = iterator.next();
            BasePneumo pneumo = new BasePneumo(nextProto.getBase().getBaseId());
            pneumo.fromProto(nextProto);
            pneumos.put(pneumo.getBaseId(), pneumo);
        }
    }

    /**
     * A view taken before a later load still shows the older map.
     */
    public static Collection<BasePneumo> getAll(){
        return pneumos.values();
    }

}
