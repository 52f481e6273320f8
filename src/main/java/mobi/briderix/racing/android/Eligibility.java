/*
 * Decides whether a user car qualifies. It must be a swap, have a filled safety cage holding a car
 * and an upgrade id other than -1, and have a non-empty engine slot.
 */
package mobi.briderix.racing.android;

public class Eligibility {

    public static boolean isEligible(UserCar userCar) {
        // Swap car
        if (!userCar.isSwap()) {
            return false;
        }

        // Safety cage
        if (userCar.getSafetyCage().isEmpty()) {
            return false;
        }

        if (userCar.getSafetyCage().getCar() == null) {
            return false;
        }

        if (userCar.getSafetyCage().getUpgrade().getId() == -1) {
            return false;
        }

        // Engine
        CarUpgradeSlot engine = userCar.getEngine();
        if (engine == null || engine.isEmpty()) {
            return false;
        }

        MarketEngine marketEngine = (MarketEngine) engine.getCar();

        // Eligible only when the market engine lacks the class of the car in the cage.
        return !marketEngine.hasClass(userCar.getSafetyCage().getCar().getCarClass());
    }

}
