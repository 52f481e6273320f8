package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Market$MarketSlotIdProto;

/**
 * Id of a market slot, made of the market index, the slot type and the base id.
 * All three are used to identify a slot on the market.
 */
public class MarketSlotId extends DoubleKeyEntry<Integer, ItemType, Integer> implements Comparable<MarketSlotId> {

    public MarketSlotId(Integer mId, ItemType sType, Integer bId) {
        super(mId, sType, bId);
    }

    /**
     * Returns the market index
     */
    public int getMarketIndex() {
        // Unboxed, so a null market index throws here.
        return getFirstKey();
    }

    /**
     * Returns the type of the slot. {@link ItemType} for details.
     */
    public ItemType getType() {
        return getSecondKey();
    }

    /**
     * Returns the base id of the slot.
     */
    public int getBaseId() {
        // Base id is the third key component.
        return getValue();
    }

    public Market$MarketSlotIdProto toProto() {
        Market$MarketSlotIdProto.Builder proto = Market$MarketSlotIdProto.newBuilder();
        proto.setMarketIndex(getMarketIndex()).setType(getType()).setBaseId(getBaseId());
        return proto.build();
    }

    /**
     * Orders by market index, then type, then base id: the same three fields that identify a slot.
     */
    @Override
    public int compareTo(MarketSlotId marketSlotId2) {
        int result = Integer.compare(getMarketIndex(), marketSlotId2.getMarketIndex());
        if (result != 0) return result;
        result = getType().compareTo(marketSlotId2.getType());
        if (result != 0) return result;
        return Integer.compare(getBaseId(), marketSlotId2.getBaseId());
    }

    @Override
    public String toString() {
        return "MarketSlotId{" +
                "mId=" + this.getMarketIndex() +
                ", sType=" + getType() +
                ", bId=" + getBaseId() +
                '}';
    }

    /**
     * Inverse of toProto; the fields are read in the same order.
     */
    public MarketSlotId(Market$MarketSlotIdProto proto){
        super(proto.getMarketIndex(), proto.getType(), proto.getBaseId());
    }
}
