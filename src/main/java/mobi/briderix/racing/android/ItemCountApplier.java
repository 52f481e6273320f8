/*
 * Adds an item count to the nitro of one car: the active car once the race manager reports
 * finished, otherwise the garage car whose id the current race's config names.
 */
package mobi.briderix.racing.android;

public class ItemCountApplier {
    public static void applyCount(CarGarage garage, RaceManager raceManager, int itemCount) {
        // Zero or negative counts change nothing and return early.
        if (itemCount <= 0) {
            return;
        }
        UserCar targetCar = resolveTarget(garage, raceManager);
        // A null car, e.g. no garage car matching the race's car id, is skipped.
        if (targetCar != null) {
            targetCar.getNitro().addAmount(itemCount);
        }
    }

    public static UserCar resolveTarget(CarGarage garage, RaceManager raceManager) {
        if (raceManager.isFinished()) {
            return garage.getActiveCar();
        }
        return garage.getCarById(raceManager.getCurrentRace().getConfig().getCarId());
    }
}
