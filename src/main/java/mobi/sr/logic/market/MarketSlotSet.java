/*
 * Holds market slots in a TreeMap keyed by MarketSlotId, sorted by a comparator that looks up each
 * id's definition in MarketSlotDatabase. fromProto and the byte constructor replace the contents,
 * and getSlots returns the slots in that sorted order.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Market$MarketSlotProto;
import mobi.sr.common.proto.compiled.Market$MarketSlotSetProto;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeMap;

import mobi.sr.logic.database.MarketSlotDatabase;

public class MarketSlotSet implements IBaseLoader<Market$MarketSlotSetProto> {
    // Orders slots by amount, rank, quantity and level, then by slot type.
    Comparator<MarketSlotId> slotComparator = new Comparator<MarketSlotId>() {
        @Override
        public int compare(MarketSlotId o1, MarketSlotId o2) {
            // Every comparison looks up both ids, so each key must resolve to a definition. For
            // example, amounts 1 and 2 put the first id earlier; only when amount, rank, quantity
            // and index all match does the slot type decide.
            BaseMarketSlot ms1 = MarketSlotDatabase.get(o1);
            BaseMarketSlot ms2 = MarketSlotDatabase.get(o2);
            if (ms1.getAmount() < ms2.getAmount()) {
                return -1;
            }
            if (ms1.getAmount() > ms2.getAmount()) {
                return 1;
            }
            if (ms1.getSlotRank() < ms2.getSlotRank()) {
                return -1;
            }
            if (ms1.getSlotRank() > ms2.getSlotRank()) {
                return 1;
            }
            if (ms1.getQuantity() < ms2.getQuantity()) {
                return -1;
            }
            if (ms1.getQuantity() > ms2.getQuantity()) {
                return 1;
            }
            if (ms1.getSlotIndex() < ms2.getSlotIndex()) {
                return -1;
            }
            if (ms1.getSlotIndex() > ms2.getSlotIndex()) {
                return 1;
            }
            // Ids that tie here count as the same key in the TreeMap.
            return o1.getSlotType().compareTo(o2.getSlotType());
        }
    };

    TreeMap<MarketSlotId, MarketSlot> slots = new TreeMap<>(slotComparator);

    public MarketSlotSet() {}

    public void addSlot(MarketSlot slot) {
        // The key comes from the slot's definition. A slot that compares equal to one already
        // stored replaces it.
        this.slots.put(slot.getSlotData().getSlotId(), slot);
    }

    public Collection<MarketSlot> getSlots() {
        // A live view of the map's values in comparator order.
        return this.slots.values();
    }

    public void clearSlots() {
        this.slots.clear();
    }

    @Override
    public Market$MarketSlotSetProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Market$MarketSlotSetProto.parseFrom(bytes);
    }

    /**
     * On malformed bytes the stack trace is printed and the set stays empty.
     */
    public MarketSlotSet(byte[] bytes) {
        try {
            Market$MarketSlotSetProto proto = parse(bytes);
            fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fromProto(Market$MarketSlotSetProto proto) {
        // Clearing first makes fromProto replace the contents instead of merging into them.
        this.clearSlots();
        for (Market$MarketSlotProto slotData : proto.getSlotsList()) {
            addSlot(new MarketSlot(slotData));
        }
    }
}
