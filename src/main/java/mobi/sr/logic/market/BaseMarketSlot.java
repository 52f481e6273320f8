/*
 * Static definition of one market slot loaded from protobuf: its composite slot id, quantity,
 * optional price and amount. Slot index, rank and type are all read through the MarketSlotId, so
 * those getters need fromProto to have run first.
 */
package mobi.sr.logic.market;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseMarketSlotProto;
import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.money.Money;

public class BaseMarketSlot implements IBaseLoader<Base$BaseMarketSlotProto> {

    /**
     * Stays null until fromProto; getSlotIndex, getSlotType and getSlotRank dereference it.
     */
    private MarketSlotId slotId = null;
    private int quantity = 0;
    /**
     * Null means the slot has no price of its own, and MarketSlot then uses the market's
     * priceThree.
     */
    private Money price = null;
    private int amount = 0;

    public MarketSlotId getSlotId() {
        return slotId;
    }

    /**
     * The index is the id's third component, its level value.
     */
    public int getSlotIndex() {
        return slotId.getLevelValue();
    }

    public ItemType getSlotType() {
        return slotId.getSlotType();
    }

    /**
     * slotId is left alone because fromProto replaces it right after calling reset.
     */
    public void reset() {
        quantity = 0;
        price = null;
        amount = 0;
    }

    @Override
    public void fromProto(Base$BaseMarketSlotProto proto) {
        reset();
        slotId = new MarketSlotId(proto.getSlotId());
        // Quantity stays 0 when the proto does not carry it.
        if (proto.hasQuantity()) {
            quantity = proto.getQuantity();
        }
        proto.getStock();
        if(proto.hasMinLevel()) {
            proto.getMinLevel();
        }
        if(proto.hasMaxLevel()) {
            proto.getMaxLevel();
        }
        if(proto.hasPrice()) {
            // A fresh Money object is made on each load, so a price from an earlier load is never
            // changed in place.
            price = Money.create();
            price.applyProto(proto.getPrice());
        }
        if(proto.hasDiscount()) {
            proto.getDiscount();
        }
        if(proto.hasMarkup()) {
            proto.getMarkup();
        }
        amount = proto.getAmount();
    }

    public Money getPrice() {
        return price;
    }

    public int getAmount() {
        return amount;
    }
    public int getQuantity() {
        return quantity;
    }

    /**
     * The rank is the id's first component, which MarketSlot uses as the key for its market
     * lookup.
     */
    public int getSlotRank() {
        return slotId.getIndexValue();
    }

    @Override
    public Base$BaseMarketSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseMarketSlotProto.parseFrom(bytes);
    }
}
