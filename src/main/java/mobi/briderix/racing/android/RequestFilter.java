/*
 * Checks a user car and an upgrade position against the stored rule set and matcher, all through
 * RecordValidator.validate.
 */
package mobi.briderix.racing.android;

public class RequestFilter {
    public final RuleSet source;
    public final ItemMatcher2 policy;

    public RequestFilter(RuleSet source, ItemMatcher2 policy) {
        this.source = source;
        this.policy = policy;
    }

    public boolean matches(UserCar userCar, UpgradePositionKey upgradePositionKey) {
        return RecordValidator.validate(userCar, upgradePositionKey, this.source, this.policy);
    }
}
