/*
 * Holds an exchange between two Money amounts, together with an item id, order and coupon id, and
 * converts it to and from its protobuf message. A new instance has no Money objects until reset or
 * a load creates them. Loading always resets first, and toProto reads both Money fields.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Bank$ExchangeItemProto;

public class ExchangeItem implements ProtoParam<Bank$ExchangeItemProto>, Marker8 {

    public String itemId = null;
    public Money fromMoney = null;
    public Money toMoney = null;
    public int order = 0;
    /**
     * -1 is also the value that reset restores.
     */
    public int couponId = -1;

    /**
     * fromMoney and toMoney stay null until reset() or loadProto() runs.
     */
    public ExchangeItem() {}

    public ExchangeItem(String itemId) {
        this.itemId = itemId;
    }

    public static ExchangeItem fromProto(Bank$ExchangeItemProto proto) {
        ExchangeItem item = new ExchangeItem();
        item.loadFromProto(proto);
        return item;
    }

    @Override
    public void loadProto(Bank$ExchangeItemProto proto) {
        // reset must run first. It replaces the null Money fields with fresh empty ones for
        // setFromProto to fill, so a load never changes Money objects handed out by an earlier
        // one.
        reset();

        this.itemId = proto.getItemId();
        this.fromMoney.setFromProto(proto.getFromMoney());
        this.toMoney.setFromProto(proto.getToMoney());
        this.order = proto.getOrder();
        this.couponId = proto.getCouponId();
    }

    public int getCouponId() {
        return couponId;
    }

    public Money getFromMoney() {
        return fromMoney;
    }

    public String getItemId() {
        return itemId;
    }

    public int getOrder() {
        return order;
    }

    public Money getToMoney() {
        return toMoney;
    }

    @Override
    public Bank$ExchangeItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Bank$ExchangeItemProto.parseFrom(bytes);
    }

    @Override
    public Bank$ExchangeItemProto toProto() {
        Bank$ExchangeItemProto.Builder builder = Bank$ExchangeItemProto.newBuilder();
        builder.setItemId(itemId);
        builder.setFromMoney(fromMoney.toProto());
        builder.setToMoney(toMoney.toProto());
        builder.setOrder(order);
        builder.setCouponId(couponId);

        return builder.build();
    }

    @Override
    public void reset() {
        itemId = null;

        fromMoney = Money.empty();
        toMoney = Money.empty();

        order = 0;
        couponId = -1;
    }

    /**
     * Text keys for the item's title and description; neither reset nor proto loads change them.
     */
    public String titleKey = "exchange_item_title";
    public String descKey = "exchange_item_desc";
}
