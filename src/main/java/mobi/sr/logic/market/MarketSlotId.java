/*
 * Composite key of a market slot, stored as a Triple of market index, item type and base id, and
 * converted to and from its protobuf form. getLevelValue returns the base id and getIndexValue
 * returns the market index.
 */
package mobi.sr.logic.market;

import shared.common.base.util.Triple;
import mobi.briderix.racing.android.ItemType;
import mobi.sr.common.proto.compiled.Market$MarketSlotIdProto;

public class MarketSlotId extends Triple<Integer, ItemType, Integer> {
    public MarketSlotId(Market$MarketSlotIdProto proto) {
        super(proto.getMarketIndex(), proto.getType(), proto.getBaseId());
    }

    public int getLevelValue() {
        return getThird();
    }

    public int getIndexValue() {
        return getFirst();
    }

    public ItemType getSlotType() {
        return getSecond();
    }

    public Market$MarketSlotIdProto toProto() {
        // Writes each component back to the proto field it was read from, so a round trip gives
        // the same three values.
        Market$MarketSlotIdProto.Builder builder = Market$MarketSlotIdProto.newBuilder();
        builder.setMarketIndex(getIndexValue());
        builder.setType(getSlotType());
        builder.setBaseId(getLevelValue());
        return builder.build();
    }
}
