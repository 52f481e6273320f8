/*
 * Integer filter shared through instance that accepts the codes 0 to 3, each of which maps to a
 * BillingAction constant.
 */
package mobi.briderix.racing.android;

public final class BillingActionMatcher implements IntFilter {
    public static final IntFilter instance = new BillingActionMatcher();

    @Override
    public final boolean test(int i) {
        BillingAction billingAction = BillingAction.BROADCAST_ACTION_UNSPECIFIED;
        BillingAction mapped = null;
        if (i != 0) {
            if (i == 1) {
                mapped = BillingAction.PURCHASES_UPDATED_ACTION;
            } else if (i == 2) {
                mapped = BillingAction.LOCAL_PURCHASES_UPDATED_ACTION;
            } else if (i == 3) {
                mapped = BillingAction.ALTERNATIVE_BILLING_ACTION;
            }
        } else {
            mapped = BillingAction.BROADCAST_ACTION_UNSPECIFIED;
        }
        // Any other code leaves mapped null: test(2) is true, while test(4) and test(-1) are
        // false.
        return mapped != null;
    }
}
