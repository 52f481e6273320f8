/*
 * Static registry of MarketData keyed by id, filled from a market database proto and serialised
 * back to one. items stays null until load runs, so getItem and buildDatabase need a prior load.
 * load replaces the whole map, and a duplicate id keeps the last entry read. Because the map is a
 * TreeMap, buildDatabase emits items in ascending id order.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseMarketProto;
import mobi.sr.common.proto.compiled.Database$MarketDatabaseProto;

/**
 * Market register
 *
 */
public class MarketRegistry {

    public static TreeMap<Integer, MarketData> items;

    /**
     * Gets market item by id
     *
     * @return {@link MarketData}
     */
    public static MarketData getItem(int id) {
        // Returns null for an unknown id.
        return items.get(id);
    }

    /**
     * Loads from markets databases
     */
    public static synchronized void load(Database$MarketDatabaseProto db) {
        items = new TreeMap<>();

        for (Base$BaseMarketProto proto : db.getItemsList()) {
            MarketData item = new MarketData();
            item.loadFromProto(proto);
            items.put(item.getId(), item);
        }
    }

    /**
     * Gets market database proto
     *
     * @return {@link Database$MarketDatabaseProto}
     */
    public static Database$MarketDatabaseProto buildDatabase() {
        Database$MarketDatabaseProto.Builder builder = Database$MarketDatabaseProto.newBuilder();
        for (MarketData item : items.values()) {
            builder.addItems(item.toProto());
        }
        return builder.build();
    }
}
