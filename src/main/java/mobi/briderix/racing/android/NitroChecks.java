/*
 * Reports whether a market coupon resolves to any type other than NITRO.
 */
package mobi.briderix.racing.android;

public final class NitroChecks {
    public static boolean isNotNitro(MarketCoupon coupon) {
        switch (coupon.resolveCouponType()) {
            case NITRO:
                return false;
            default:
                return true;
        }
    }
}
