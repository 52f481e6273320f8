/*
 * Static catalog of tire containers, built from a tires database proto and written back to one.
 * The containers are kept in a map ordered by tire level. load must run before getTire,
 * getAllTires or save, because only load creates the map.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTiresProto;
import mobi.sr.common.proto.compiled.Database$TiresDatabaseProto;

public class TiresCatalog {
    public static TreeMap<Integer, TireContainer> tires;

    public static TireContainer getTire(int itemId) {
        return tires.get(itemId);
    }

    public static Collection<TireContainer> getAllTires() {
        return tires.values();
    }

    /**
     * Synchronized, and builds a new map on every call, dropping everything loaded earlier.
     */
    public synchronized static void load(Database$TiresDatabaseProto proto) {
        tires = new TreeMap<>();

        for (BaseCarContainer$BaseTiresProto tireProto : proto.getItemsList()) {
            TireContainer tire = new TireContainer(tireProto.getBase().getBaseId());
            tire.loadFromProto(tireProto);

            // Keyed by level, so a later item with the same level replaces an earlier one.
            tires.put(tire.getLevel(), tire);
        }
    }

    public static Database$TiresDatabaseProto save() {
        Database$TiresDatabaseProto.Builder builder = Database$TiresDatabaseProto.newBuilder();
        // Items are written in ascending level order.
        for(TireContainer tx : tires.values()) {
            builder.addItems(tx.toProto());
        }
        Database$TiresDatabaseProto proto = builder.build();
        return proto;
    }
}
