package mobi.sr.logic.database;

import game.logic.data.proto.messages.CarProtos;
import game.logic.data.proto.messages.DatabaseProtos;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseSpring;

public class SpringDatabase {

    private static HashMap<Integer, BaseSpring> springs;

    public static BaseSpring get(int id){
        return springs.get(id);
    }

    public static synchronized void load(DatabaseProtos.Springs proto){
        springs = new HashMap<>();
        Iterator<CarProtos.SpringProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            CarProtos.SpringProto nextProto = iterator.next();
            // Built from the base id and stored under getId() after loading. A repeated id keeps
            // the last spring read.
            BaseSpring spring = new BaseSpring(nextProto.getBase().getId());
            spring.loadFromProto(nextProto);
            springs.put(spring.getId(), spring);
        }
    }

    /**
     * Live view of the current map's values. A reload replaces the map, so this view does not
     * follow it.
     */
    public static Collection<BaseSpring> getAll(){
        return springs.values();
    }

}
