package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseMarketSlotProto;

/**
 * A market slot as the database defines it (MarketSlotRegistry): its id (market index, item type
 * and item id), quantity, stock, level range, price, discount, markup and amount. The slot id is
 * null until loadProto runs.
 */
public class MarketSlot implements ProtoParam<Base$BaseMarketSlotProto> {

    public MarketSlotId slotId = null;
    public int quantity = 0;
    public int stock = 0;
    public int minLevel = 0;
    public int maxLevel = 0;
    /** Null when the proto has no price. */
    public Money price = null;
    public int discount = 0;
    public int markup = 0;
    public int amount = 0;

    public MarketSlot() {
    }

    public MarketSlotId getSlotId() {
        return slotId;
    }

    public ItemType getItemType() {
        return slotId.getType();
    }

    public int getItemId() {
        return slotId.getBaseId();
    }

    /**
     * The four sort keys of MarketSlotCollection.SLOT_ORDER, in its order: amount, market index,
     * quantity, then item id.
     */
    public int getGroup() {
        return amount;
    }

    public int getRank() {
        return slotId.getMarketIndex();
    }

    public int getLevel() {
        return quantity;
    }

    public int getOrder() {
        return slotId.getBaseId();
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStock() {
        return stock;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public Money getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }

    public int getMarkup() {
        return markup;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The slot id is kept; loadProto replaces it right after.
     */
    @Override
    public void reset() {
        quantity = 0;
        stock = 0;
        minLevel = 0;
        maxLevel = 0;
        price = null;
        discount = 0;
        markup = 0;
        amount = 0;
    }

    @Override
    public void loadProto(Base$BaseMarketSlotProto proto) {
        reset();
        slotId = new MarketSlotId(proto.getSlotId());
        quantity = proto.getQuantity();
        stock = proto.getStock();
        minLevel = proto.getMinLevel();
        maxLevel = proto.getMaxLevel();
        if (proto.hasPrice()) {
            price = Money.fromProto(proto.getPrice());
        }
        discount = proto.getDiscount();
        markup = proto.getMarkup();
        amount = proto.getAmount();
    }

    @Override
    public Base$BaseMarketSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseMarketSlotProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseMarketSlotProto toProto() {
        Base$BaseMarketSlotProto.Builder builder = Base$BaseMarketSlotProto.newBuilder();
        builder.setSlotId(slotId.toProto())
                .setQuantity(quantity)
                .setStock(stock)
                .setMinLevel(minLevel)
                .setMaxLevel(maxLevel)
                .setDiscount(discount)
                .setMarkup(markup)
                .setAmount(amount);
        // A slot without a price writes none.
        if (price != null) {
            builder.setPrice(price.toProto());
        }
        return builder.build();
    }
}
