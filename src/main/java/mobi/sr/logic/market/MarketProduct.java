/*
 * A product listed on the market, created only through fromBytes because the constructor is
 * private. It holds a product id, a price and a slot id, and reads its item type and slot level
 * from that id.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.ItemType;
import mobi.sr.common.proto.compiled.Market$MarketProductProto;

import mobi.sr.logic.money.Money;

public class MarketProduct implements IBaseLoader<Market$MarketProductProto> {
    private long productId = -1;
    private Money price;
    private MarketSlotId slotId;

    private MarketProduct() {

    }

    /**
     * Returns null after printing the stack trace when the bytes are not a valid product record,
     * so callers must check for null.
     */
    public static MarketProduct fromBytes(byte[] bytes) {
        try {
            Market$MarketProductProto proto = Market$MarketProductProto.parseFrom(bytes);
            MarketProduct obj = new MarketProduct();
            obj.fromProto(proto);
            return obj;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void fromProto(Market$MarketProductProto proto) {
        // Clears earlier state before the new values are read in.
        reset();

        slotId = new MarketSlotId(proto.getId());
        proto.getCount();
        // The price is replaced by a new Money on each load rather than filled in place.
        price = Money.fromProto(proto.getPrice());
        productId = proto.getProductId();
        proto.getSellTime();
    }

    /**
     * Needs fromProto to have run first, because reset leaves slotId null.
     */
    public ItemType getType() {
        return slotId.getSlotType();
    }

    public int getSlotLevel() {
        return slotId.getLevelValue();
    }

    public long getProductId() {
        return productId;
    }

    /**
     * Clears the old price in place if there is one, drops the slot id and leaves productId at 0.
     */
    public void reset() {
        if (this.price != null) {
            this.price.clear();
        }
        slotId = null;
        this.productId = -1;
        productId = 0;
    }

    @Override
    public Market$MarketProductProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Market$MarketProductProto.parseFrom(bytes);
    }
}
