/*
 * Permission check whose isAllowed ignores both the rule and the upgrade and returns true.
 */
package mobi.briderix.racing.android;

public final class AccessChecks {
    public static boolean isAllowed(PartPredicate rule, CarUpgrade data) {
        return true;
    }
}
