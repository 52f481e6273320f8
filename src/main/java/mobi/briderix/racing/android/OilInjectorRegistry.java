/*
 * Static registry of OilInjectors keyed by base id, filled from a database proto by load and
 * turned back into one by buildProto. Lookups read whatever map the last load installed; before
 * any load the map is null and every call throws NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilInjectors;
import mobi.sr.common.proto.compiled.Database$OilInjectorsDatabaseProto;

public class OilInjectorRegistry {
    public static TreeMap<Integer, OilInjectors> injectorsById;

    public static OilInjectors getInjector(int id) {
        return injectorsById.get(id);
    }

    public static Collection<OilInjectors> getAllInjectors() {
        return injectorsById.values();
    }

    public static synchronized void load(Database$OilInjectorsDatabaseProto proto) {
        // Each load replaces the whole map rather than merging, and an item with a repeated base
        // id overwrites the earlier one.
        injectorsById = new TreeMap<>();
        for (BaseCarContainer$BaseOilInjectors baseOilInjectors : proto.getItemsList()) {
            OilInjectors oilInjectors = new OilInjectors(baseOilInjectors.getBase().getBaseId());
            oilInjectors.loadProto(baseOilInjectors);
            injectorsById.put(oilInjectors.getBaseId(), oilInjectors);
        }
    }

    public static Database$OilInjectorsDatabaseProto buildProto() {
        Database$OilInjectorsDatabaseProto.Builder builder = Database$OilInjectorsDatabaseProto.newBuilder();
        // TreeMap iteration emits items in ascending base id order.
        for (OilInjectors oilInjectors : injectorsById.values()) {
            builder.addItems(oilInjectors.toProto());
        }
        return builder.build();
    }
}
