/*
 * Collapses coupon protos into one proto per base id whose amount is the total for that id.
 * mergeCoupons tallies the input with countByBaseId, then builds one coupon from each tally entry.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntIntMap;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Coupon$CouponProto;

public class CouponMerger {

    public static List<Coupon$CouponProto> mergeCoupons(List<Coupon$CouponProto> coupons) {
        // An empty input returns the caller's own list instance, not a new one.
        if (coupons.isEmpty()) {
            return coupons;
        }
        IntIntMap counted = countByBaseId(coupons);
        Coupon$CouponProto.Builder couponBuilder = Coupon$CouponProto.newBuilder();
        List<Coupon$CouponProto> result = new ArrayList<>(counted.size);
        // Output order follows the hash map's iteration, not the input order.
        for (IntIntMap.Entry entry : counted) {
            // The builder is reused across entries, so it is cleared before each build.
            couponBuilder.clear();
            result.add(couponBuilder
                    .setBaseId(entry.key)
                    .setAmount(entry.value)
                    .build());
        }
        return result;
    }

    public static IntIntMap countByBaseId(Iterable<Coupon$CouponProto> coupons) {
        IntIntMap result = new IntIntMap();
        for (Coupon$CouponProto coupon : coupons) {
            // A coupon without an amount counts as one, so {base 5, amount 2} plus {base 5, no
            // amount} tallies 5 -> 3.
            int count = coupon.hasAmount() ? coupon.getAmount() : 1;
            result.getAndIncrement(coupon.getBaseId(), 0, count);
        }
        return result;
    }


}
