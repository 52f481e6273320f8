/*
 * Keeps a map from coupon id to a coupon ThingKey; setCoupons rebuilds it in full and getLevel
 * reads it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import java.util.Collection;

public class CouponLevelMap {

    public final IntMap<ThingKey> levelsById = new IntMap<>();

    public ThingKey getLevel(int couponId) {
        return levelsById.get(couponId);
    }

    public void setCoupons(Collection<MarketCoupon> coupons) {
        levelsById.clear();
        for (MarketCoupon coupon : coupons) {
            // The id is each coupon's sort order, so coupons that share one keep only the last key
            // put.
            int couponId = coupon.getSortOrder();
            ThingKey thingKey = new ThingKey(ItemType.IT_COUPON, couponId, -1L);
            levelsById.put(couponId, thingKey);
        }
    }

}
