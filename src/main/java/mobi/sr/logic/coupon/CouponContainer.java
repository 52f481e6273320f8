/*
 * Groups Coupon instances that share one BaseCoupon template so they act as a single inventory
 * thing. Coupons are stored keyed by their own id, and the level comes from the template. The id
 * is fixed at -1, the key is null, take returns null and increase does nothing. Price and sell
 * price come from ThingPricing, which is given the container itself.
 */
package mobi.sr.logic.coupon;

import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.coupon.base.BaseCoupon;
import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.inventory.ThingPricing;
import mobi.sr.logic.items.BaseObjectContainer;
import mobi.sr.logic.money.Money;

public class CouponContainer extends BaseObjectContainer<BaseCoupon, Coupon> implements IThing {

    public CouponContainer(BaseCoupon coupon) {
        super(coupon);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public IBaseThing getBase() {
        return this.getOwner();
    }

    public void addCoupon(Coupon coupon) {
        super.addItem(coupon.getId(), coupon);
    }

    @Override
    public IThing take(int count) {
        return null;
    }

    @Override
    public void increase(int count) {

    }

    @Override
    public int getLevel() {
        return this.getOwner().getLevel();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_COUPON;
    }

    @Override
    public long getId() {
        return -1;
    }

    @Override
    public ThingKey getKey() {
        return null;
    }

    @Override
    public Money getPrice() {
        return ThingPricing.getPrice(this);
    }

    @Override
    public Money getSellPrice() {
        return ThingPricing.getSellPrice(this);
    }
}
