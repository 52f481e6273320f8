/*
 * Holds the slots of one market, filled from a MarketResponse message. loadFrom resets the market,
 * reads the market type, then turns each slot message into a MarketSlot and passes it to addSlot.
 * addSlot files each slot in two places: a map by key and slot id, and a set ordered by key then
 * slot id. Call loadFrom or fromProto before reading the slots, because the constructor only sets
 * the type and leaves both collections empty.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.logic.base.protocol.messages.MarketProto.MarketKey;
import shared.logic.base.protocol.messages.MarketProto.MarketResponse;
import mobi.sr.common.proto.compiled.Market$MarketSlotProto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Market implements IBaseLoader {

    private MarketType type;
    /**
     * Two-level index from market key to slot id to slot; a second slot with the same key and id
     * replaces the first in the inner map.
     */
    private Map<MarketKey, Map<Integer, MarketSlot>> slotsByKey = new HashMap<>();
    private Set<MarketSlot> sortedSlots;

    public Market(MarketType type) {
        this.type = type;
        // Nulls sort first; otherwise slots order by key, then by slot id, so keys 1 and 2 come
        // out as (1,3), (1,7), (2,1). Two slots with equal key and id count as one element.
        this.sortedSlots = new TreeSet<>((o1, o2) -> {
            if (o1 == null && o2 == null) return 0;
            if (o1 == null) return -1;
            if (o2 == null) return 1;

            int keyCompare = o1.getKey().compareTo(o2.getKey());
            return keyCompare != 0 ? keyCompare : Integer.compare(o1.getSlotId(), o2.getSlotId());
        });
    }

    public void reset() {
        this.slotsByKey.clear();
        this.sortedSlots.clear();
        // Clearing the type too means a market read before the next load has no type.
        this.type = null;
    }

    public MarketType getType() {
        return type;
    }

    public Set<MarketSlot> getSortedSlots() {
        return sortedSlots;
    }

    public void addSlot(MarketSlot slot) {
        Map<Integer, MarketSlot> slots = this.slotsByKey.get(slot.getKey());
        if (slots == null) {
            slots = new HashMap<>();
            this.slotsByKey.put(slot.getKey(), slots);
        }

        slots.put(slot.getSlotId(), slot);
        this.sortedSlots.add(slot);
    }

    ///////////////////////////////////////////////////////////////////////////
    // parse
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void fromProto(Object message) {
        loadFrom((MarketResponse) message);
    }

    @Override
    public MarketResponse parse(byte[] bytes) throws InvalidProtocolBufferException {
        return MarketResponse.parseFrom(bytes);
    }

    /**
     * Calling reset first means each load replaces the earlier contents instead of adding to them;
     * an unknown type id leaves the type null.
     */
    public void loadFrom(MarketResponse response) {
        reset();
        this.type = MarketType.fromId(response.getType());

        for (Market$MarketSlotProto slotProto : response.getSlotsList()) {
            MarketSlot slot = new MarketSlot(slotProto);
            slot.fromProto(slotProto);
            addSlot(slot);
        }
    }
}
