package mobi.sr.logic.database;

import game.logic.data.proto.messages.CarProtos;
import game.logic.data.proto.messages.DatabaseProtos;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseTimingGear;

public class TimingGearDatabase {

    private static HashMap<Integer, BaseTimingGear> gears;

    public static BaseTimingGear get(int id){
        return gears.get(id);
    }

    public static synchronized void load(DatabaseProtos.TimingGears proto){
        gears = new HashMap<>();
        Iterator<CarProtos.TimingGearProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            CarProtos.TimingGearProto nextProto = iterator.next();
            // Built from the base id and stored under getId() after loading. A repeated id keeps
            // the last gear read.
            BaseTimingGear gear = new BaseTimingGear(nextProto.getBase().getId());
            gear.loadFromProto(nextProto);
            gears.put(gear.getId(), gear);
        }
    }

    /**
     * Live view of the map's values. A reload replaces the map, so this view keeps the old
     * entries.
     */
    public static Collection<BaseTimingGear> getAll(){
        return gears.values();
    }

}
