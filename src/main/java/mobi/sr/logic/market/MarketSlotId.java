package mobi.sr.logic.market;

import shared.common.base.util.Triple;
import shared.game.logic.net.protocol.CommonProtos;
import shared.game.logic.net.protocol.MarketProtos;

/**
 * Triple of (index, slot type, level); the getters unpack it under these names.
 */
public class MarketSlotId extends Triple<Integer, CommonProtos.SlotType, Integer> {
    public MarketSlotId(MarketProtos.SlotIdProto proto) {
        super(proto.getIndex(), proto.getType(), proto.getLevel());
    }

    public int getLevelValue() {
        return getThird();
    }

    public int getIndexValue() {
        return getFirst();
    }

    public CommonProtos.SlotType getSlotType() {
        return getSecond();
    }

    /**
     * Writes the same three fields the proto constructor reads, so an id round-trips through its
     * proto.
     */
    public MarketProtos.SlotIdProto toProto() {
        MarketProtos.SlotIdProto.Builder builder = MarketProtos.SlotIdProto.newBuilder();
        builder.setIndex(getIndexValue());
        builder.setType(getSlotType());
        builder.setLevel(getLevelValue());
        return builder.build();
    }
}
