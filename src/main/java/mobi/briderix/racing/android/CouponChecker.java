package mobi.briderix.racing.android;

/**
 * This is a helper class that checks if the inventory holds a coupon
 * with a positive available count.
 */
public class CouponChecker {
    public final InventoryCounts inventory;

    public CouponChecker(InventoryCounts inventory) {
        this.inventory = inventory;
    }

    /**
     * True at the first IT_COUPON entry whose catalogue coupon exists and has a positive available
     * count. A null or empty inventory gives false.
     */
    public boolean hasUsableCoupon() {
        InventoryCounts inventory = this.inventory;

        if (inventory != null && !inventory.isEmpty()) {
            for (ThingKey entry : this.inventory.getKeys()) {
                if (entry.getType() != ItemType.IT_COUPON) {
                    continue;
                }

                MarketCoupon coupon = CouponCatalog.find(entry.getBaseId());

                // Coupons absent from the catalogue count as unusable.
                if (coupon == null || coupon.getState().getAvailable() <= 0) {
                    continue;
                }

                return true; // a usable coupon
            }
        }

        return false;
    }
}
