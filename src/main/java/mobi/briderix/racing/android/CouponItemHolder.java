/*
 * Mutable holder for one CouponItem, whose value can be replaced.
 */
package mobi.briderix.racing.android;

public class CouponItemHolder {
    public CouponItem value;

    public CouponItemHolder(CouponItem data) {
        this.value = data;
    }
}
