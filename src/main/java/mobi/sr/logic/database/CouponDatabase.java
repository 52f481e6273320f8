/*
 * Static registry of coupons keyed by base id, rebuilt by loadCoupons. findCoupon returns null for
 * unknown ids and throws NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$CouponDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseCouponProto;

import java.util.HashMap;

import mobi.sr.logic.coupon.base.BaseCoupon;

public class CouponDatabase {

    private static HashMap<Integer, BaseCoupon> coupons;

    public static BaseCoupon findCoupon(int id) {
        return coupons.get(id);
    }

    public static synchronized void loadCoupons(Database$CouponDatabaseProto couponsProto) {
        coupons = new HashMap<>();

        for (Base$BaseCouponProto protoCoupon : couponsProto.getItemsList()) {
            BaseCoupon coupon = new BaseCoupon();
            // The coupon is built empty, so its key comes from loadFromProto.
            coupon.loadFromProto(protoCoupon);
            coupons.put(coupon.getBaseId(), coupon);
        }
    }

}
