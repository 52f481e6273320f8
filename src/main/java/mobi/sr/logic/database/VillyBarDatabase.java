/*
 * Static store of base villy bars keyed by base id. loadVillyBars fills it from the proto,
 * getVillyBar looks one up (null if absent) and getVillyBars returns the live values view of the
 * current map.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseVillyBar;
import mobi.sr.common.proto.compiled.Database$VillyBarDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseVillyBar;

public class VillyBarDatabase {

    private static HashMap<Integer, BaseVillyBar> bars;

    public static BaseVillyBar getVillyBar(int brandId) {
        return bars.get(brandId);
    }

    /**
     * Each load discards the previous map, and duplicate base ids keep the last item.
     */
    public static synchronized void loadVillyBars(Database$VillyBarDatabaseProto proto) {
        bars = new HashMap<Integer, BaseVillyBar>();
        BaseVillyBar baseVillyBar;

        for (BaseCarContainer$BaseVillyBar p : proto.getItemsList()) {
            baseVillyBar = new BaseVillyBar(p.getBase().getBaseId());
            baseVillyBar.applyProto(p);
            bars.put(baseVillyBar.getBaseId(), baseVillyBar);
        }
    }

    public static Collection<BaseVillyBar> getVillyBars() {
        return bars.values();
    }

}
