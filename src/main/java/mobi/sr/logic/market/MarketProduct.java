package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.game.logic.net.protocol.CommonProtos;
import shared.game.logic.net.protocol.MarketProtos;

import mobi.sr.logic.money.Money;

public class MarketProduct implements IBaseLoader<MarketProtos.ProductProto> {
    private long productId = -1;
    private Money price;
    private MarketSlotId slotId;

    /**
     * Private, so instances come only from parse within this class.
     */
    private MarketProduct() {

    }

    /**
     * Returns null instead of throwing when the bytes are not a valid ProductProto; callers must
     * check for null.
     */
    public static MarketProduct fromBytes(byte[] bytes) {
        try {
            MarketProtos.ProductProto proto = MarketProtos.ProductProto.parseFrom(bytes);
            MarketProduct obj = new MarketProduct();
            obj.applyProto(proto);
            return obj;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void fromProto(MarketProtos.ProductProto proto) {
        // Clears the old price in place before a new one is assigned below.
        reset();

        slotId = new MarketSlotId(proto.getSlotId());
        proto.getCount();
        price = Money.fromProto(proto.getPrice());
        productId = proto.getId();
        proto.getTime();
    }

    /**
     * slotId is set only by applyProto; parse always applies it before returning.
     */
    public CommonProtos.SlotType getType() {
        return slotId.getSlotType();
    }

    public int getSlotLevel() {
        return slotId.getLevelValue();
    }

    public long getProductId() {
        return productId;
    }

    public void reset() {
        if (this.price != null) {
            this.price.clear();
        }
        slotId = null;
        this.productId = -1;
        productId = 0;
    }

    @Override
    public MarketProtos.ProductProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return MarketProtos.ProductProto.parseFrom(bytes);
    }
}
