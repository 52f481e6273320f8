/*
 * Builds market slots from a protobuf database keyed by MarketSlotId, and for each slot marks the
 * inventory thing it refers to as sellable.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$MarketSlotDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseMarketSlotProto;
import mobi.briderix.racing.android.ItemType;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.market.BaseMarketSlot;
import mobi.sr.logic.market.MarketSlotId;

public class MarketSlotDatabase {

    /**
     * Keyed by MarketSlotId objects, so lookups depend on that class's equals and hashCode.
     */
    private static HashMap<MarketSlotId, BaseMarketSlot> slots;

    public static BaseMarketSlot get(MarketSlotId id){
        return slots.get(id);
    }

    public static synchronized void load(Database$MarketSlotDatabaseProto proto){
        slots = new HashMap<>();
        Iterator<Base$BaseMarketSlotProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseMarketSlotProto next = iterator.next();
            BaseMarketSlot slot = new BaseMarketSlot();
            slot.fromProto(next);
            slots.put(slot.getSlotId(), slot);
            // The flag is set while loading, once per slot, using the slot's item type and index.
            applyInventoryFlag(slot.getSlotType(), slot.getSlotIndex());
        }
    }

    private static void applyInventoryFlag(ItemType slotType, int index){
        InventoryHelper.loadThing(slotType, index).setSellable(true);
    }

}
