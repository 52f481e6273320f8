/*
 * Represents an owned coupon: an id plus a level that serves as the key of its template in
 * CouponDatabase. The template is looked up lazily and cached, and loading from a proto clears
 * that cache so a changed level resolves to its new template. Serialization writes the level as
 * the proto's base id.
 */
package mobi.sr.logic.coupon;

import mobi.briderix.racing.android.ItemType;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;

import mobi.sr.logic.coupon.base.BaseCoupon;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.inventory.AbstractThing;
import mobi.sr.logic.inventory.IBaseThing;

public class Coupon extends AbstractThing implements ProtoConvertor {

    private BaseCoupon baseCoupon;

    public Coupon(long id, int level) {
        this.id = id;
        this.level = level;
    }

    public Coupon(Coupon$CouponProto proto) {
        this.loadFromProto(proto);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public IBaseThing getBase() {
        return getBaseCoupon();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_COUPON;
    }

    public BaseCoupon getBaseCoupon() {
        // Resolved on first access; later calls reuse the cached template until loadFromProto
        // clears it.
        if (this.baseCoupon == null) {
            this.baseCoupon = CouponDatabase.findCoupon(this.level);
        }
        return this.baseCoupon;
    }

    @Override
    public Coupon$CouponProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Coupon$CouponProto.parseFrom(bytes);
    }

    public Coupon$CouponProto toProto() {
        Coupon$CouponProto.Builder builder = Coupon$CouponProto.newBuilder();
        builder.setId(this.id);
        builder.setBaseId(this.level);
        return builder.build();
    }

    public void loadFromProto(Coupon$CouponProto proto) {
        this.reset();
        this.baseCoupon = null;
        this.id = proto.getId();
        this.level = proto.getBaseId();
        // An embedded base coupon overrides baseId, so its id becomes the level used for the
        // template lookup.
        if (proto.hasBaseCoupon()) {
            this.level = proto.getBaseCoupon().getId();
        }
    }

    @Override
    public void fromProto(Object proto) {
        this.loadFromProto((Coupon$CouponProto) proto);
    }
}
