package mobi.briderix.racing.android;

/**
 * Auxiliary validator for checking user car upgrades
 */
public class RecordValidator {

    /**
     * Checks users car upgrade
     *
     * @param car               the car
     * @param upgradePositionId the position id
     * @param ruleWrapper       rule set
     * @param nodeWrapper       upgrade item node
     */
    public static boolean validate(UserCar car, UpgradePositionKey upgradePositionId, RuleSet ruleWrapper,
                                   ItemMatcher2 nodeWrapper) {
        // Checks run in order and stop at the first failure; a position without a filter fails at
        // once, before the car or upgrade id is examined.
        UpgradePositionFilter rules = ruleWrapper.getFilter(upgradePositionId.getType());
        if (rules == null) {
            return false;
        }

        if (!rules.isNotExcluded(car.getCarId())) {
            return false;
        }

        if (!rules.acceptsUpgradeId(upgradePositionId.getUpgradeId())) {
            return false;
        }

        // The item matcher runs only after every filter check has passed.
        if (!nodeWrapper.matches(car, upgradePositionId)) {
            return false;
        }

        return true;
    }
}
