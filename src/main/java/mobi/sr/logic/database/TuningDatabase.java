/*
 * Static store of base tunings keyed by base id. loadTunings builds it from the proto and the
 * getters read it, so a load must come first.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTuningProto;
import mobi.sr.common.proto.compiled.Database$TuningDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseTuning;

public class TuningDatabase {

    private static HashMap<Integer, BaseTuning> tunings;

    public static BaseTuning getTuning(int brandId) {
        return tunings.get(brandId);
    }

    /**
     * Each item is built with its base id and then filled by applyProto. The map is keyed by
     * getBaseId afterwards, and duplicates keep the last item.
     */
    public static synchronized void loadTunings(Database$TuningDatabaseProto proto) {
        tunings = new HashMap<Integer, BaseTuning>();
        BaseTuning baseTuning;

        for (BaseCarContainer$BaseTuningProto p : proto.getItemsList()) {
            baseTuning = new BaseTuning(p.getBase().getBaseId());
            baseTuning.applyProto(p);
            tunings.put(baseTuning.getBaseId(), baseTuning);
        }
    }

    public static Collection<BaseTuning> getTunings() {
        return tunings.values();
    }

}
