/*
 * Represents a stack of coupons of one base id with a count, usable as a container entry and
 * convertible to and from a protobuf message. Money values and the coupon record are looked up
 * through EntryUtils and CouponRegistry from baseId. getChild splits part of the count off into a
 * new stack, and consumed only ever flips to true, through release.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;

public class CouponItem implements ContainerNode<MarketCoupon>, ProtoParam<Coupon$CouponProto> {

    public int baseId;
    public int count;

    public boolean consumed;

    public CouponItem(int baseId, int count) {
        this.baseId = baseId;
        this.count = count;
    }

    public CouponItem(Coupon$CouponProto proto) {
        loadProto(proto);
    }

    @Override
    public int getIndex() {
        return baseId;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_COUPON;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public long getId() {
        return -1;
    }

    @Override
    public ThingKey getKey() {
        return CouponRegistry.keyOf(this.baseId);
    }

    @Override
    public void setLevel(int level) {
        this.baseId = level;
    }

    @Override
    public Money getValue() {
        return EntryUtils.rewardOf(this);
    }

    @Override
    public Item2 getItem() {
        return resolveItem();
    }

    @Override
    public Money getCost() {
        return EntryUtils.money(this);
    }

    @Override
    public boolean isEnabledFlag() {
        return consumed;
    }

    @Override
    public void release() {
        consumed = true;
    }

    @Override
    public CouponItem getChild(int count) {
        // Clamps the request to between zero and the current count: a stack of 5 asked for 8 gives
        // a child of 5 and keeps 0, and a request of -2 gives an empty child.
        int k = Math.min(this.count, Math.max(0, count));
        this.count -= k;
        return new CouponItem(this.baseId, k);
    }

    @Override
    public void addCount(int count) {
        // The sign of the argument is dropped, so addCount(-3) raises the count by 3, just as
        // addCount(3) does.
        this.count += Math.abs(count);
    }

    public MarketCoupon resolveItem() {
        return CouponRegistry.getCoupon(this.baseId);
    }

    @Override
    public void reset() {
        this.baseId = 0;
        this.count = 0;
    }

    @Override
    public Coupon$CouponProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Coupon$CouponProto.parseFrom(data);
    }

    @Override
    public void loadProto(Coupon$CouponProto proto) {
        // Resetting first means a message without an amount leaves the count at zero rather than
        // at a previous value.
        reset();
        this.baseId = proto.getBaseId();

        // When the message carries a nested base coupon, its id overrides the plain base id field.
        if (proto.hasBaseCoupon()) {
            this.baseId = proto.getBaseCoupon().getId();
        }

        if (proto.hasAmount()) {
            this.count = proto.getAmount();
        }
    }

    @Override
    public Coupon$CouponProto toProto() {
        Coupon$CouponProto.Builder builder = Coupon$CouponProto.newBuilder();

        // Only the plain base id field is written, never a nested base coupon.
        builder.setBaseId(baseId);
        builder.setAmount(count);

        return builder.build();
    }
}
