/*
 * A static registry of market slots keyed by slot id. load rebuilds it from a database proto and
 * marks each slot's item as locked, and buildProto writes it back out.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseMarketSlotProto;
import mobi.sr.common.proto.compiled.Database$MarketSlotDatabaseProto;

public class MarketSlotRegistry {

    /**
     * Null until load first runs; get and buildProto throw before then.
     */
    public static TreeMap<MarketSlotId, MarketSlot> registry;

    public static MarketSlot get(MarketSlotId slotId) {
        return registry.get(slotId);
    }

    /**
     * @param proto
     */
    public synchronized static void load(Database$MarketSlotDatabaseProto proto) {
        // A new map replaces the old one, so slots from an earlier load are dropped. A later item
        // with a duplicate slot id overwrites the earlier one. The TreeMap makes buildProto list
        // slots in slot-id order.
        registry = new TreeMap<>();

        for (Base$BaseMarketSlotProto msg : proto.getItemsList()) {
            MarketSlot item = new MarketSlot();
            item.loadFromProto(msg);

            registry.put(item.getSlotId(), item);

            // The matching item in ItemTypeRegistry is set to locked. A later reload does not
            // unlock items locked by an earlier load.
            registerSlot(item.getItemType(), item.getItemId());
        }
    }

    public static Database$MarketSlotDatabaseProto buildProto() {
        Database$MarketSlotDatabaseProto.Builder builder = Database$MarketSlotDatabaseProto.newBuilder();

        for (MarketSlot item : registry.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }

    public static void registerSlot(ItemType type, int id) {
        ItemTypeRegistry.getInfo(type, id).setLocked(true);
    }
}
