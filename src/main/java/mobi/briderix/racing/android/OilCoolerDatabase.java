/*
 * Keeps a static map of oil cooler parts keyed by id. load rebuilds the map from a database proto
 * and toProto writes it back out. getById, getAll and toProto read the map without a null check,
 * so load must run before them.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilCooler;
import mobi.sr.common.proto.compiled.Database$OilCoolerDatabaseProto;

public class OilCoolerDatabase {
    public static TreeMap<Integer, OilCooler> oilCoolers;

    public static OilCooler getById(int id) {
        return oilCoolers.get(id);
    }

    public static Collection<OilCooler> getAll() {
        // Values come back in ascending id order, as the TreeMap keeps them.
        return oilCoolers.values();
    }

    public static synchronized void load(Database$OilCoolerDatabaseProto proto) {
        // A fresh map replaces the old one, so a reload drops entries that are absent from the new
        // proto, and a duplicate base id keeps the last item.
        oilCoolers = new TreeMap<Integer, OilCooler>();
        for (BaseCarContainer$BaseOilCooler oilCooler : proto.getItemsList()) {
            OilCooler oilCooler2 = new OilCooler(oilCooler.getBase().getBaseId());
            oilCooler2.setFromProto(oilCooler);
            oilCoolers.put(oilCooler2.getBaseId(), oilCooler2);
        }
    }

    public static Database$OilCoolerDatabaseProto toProto() {
        Database$OilCoolerDatabaseProto.Builder builder = Database$OilCoolerDatabaseProto.newBuilder();
        for (OilCooler oilCooler : oilCoolers.values()) {
            builder.addItems(oilCooler.toProto());
        }
        return builder.build();
    }
}
