/*
 * Holds timing gears in a static sorted map that load rebuilds from a database proto and toProto
 * writes back. Entries are keyed by each gear's level, and getItem's argument is compared against
 * those levels. A later gear with the same level replaces an earlier one.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTimingGearProto;
import mobi.sr.common.proto.compiled.Database$TimingGearDatabaseProto;

public class TimingGearRegistry {
    /**
     * Null until load runs, so getItem, getAll and toProto each need a prior load call.
     */
    public static TreeMap<Integer, TimingGear> items;

    public static TimingGear getItem(int baseId) {
        return items.get(baseId);
    }

    public static Collection<TimingGear> getAll() {
        return items.values();
    }

    public static synchronized void load(Database$TimingGearDatabaseProto proto) {
        items = new TreeMap<Integer, TimingGear>();

        for (BaseCarContainer$BaseTimingGearProto item : proto.getItemsList()) {
            TimingGear g = new TimingGear(item.getBase().getBaseId());
            g.loadProto(item);
            items.put(g.getLevel(), g);
        }
    }

    /**
     * Items come out in ascending level order because the map is a TreeMap.
     */
    public static Database$TimingGearDatabaseProto toProto() {
        Database$TimingGearDatabaseProto.Builder b = Database$TimingGearDatabaseProto.newBuilder();
        for(TimingGear gear: items.values()) {
            b.addItems(gear.toProto());
        }
        return b.build();
    }
}
