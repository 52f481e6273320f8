package mobi.briderix.racing.android;

/**
 * The coupon offer of a user's info (UserInfo.getCouponInfo); the garage menu shows a CouponPanel
 * for it. Nothing in the tree fills it yet, so a user has none.
 */
public class CouponInfo {
}
