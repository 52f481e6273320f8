/*
 * Decides whether a garage car may be sold or replaced. The garage's current active car is
 * distinct from a car whose own isActive flag is set. Selling needs a car that exists, is not the
 * garage's active car, is not a swap, is not ready, and has its flag set, with at least two
 * flagged cars in the garage. The relaxed check skips only the swap rule. assertCanSell expresses
 * its failures as CarIdException codes.
 */
package mobi.briderix.racing.android;

/**
 * <ul> Названия ошибок:
 * <li>CAR_NOT_FOUND</li>
 * <li>CANT_SELL_ACTIVE_CAR</li>
 * </ul>
 */
public class CarSaleRules {

    public static boolean canSellCarById(long carId, CarGarage carGarage) {
        return canSellCar(carGarage.getCarById(carId), carGarage);
    }

    public static boolean canSellCar(UserCar car, CarGarage carGarage) {
        // The null check comes first, so the id-based checks below never see a null car.
        if (car == null) return false;
        if (isMissingCar(car.getId(), carGarage)) return false;
        if (isActiveCar(car.getId(), carGarage)) return false;
        if (car.isSwap()) return false;
        if (car.isCarReady()) return false;
        if (!car.isActive()) return false;
        if (!hasAtLeastActiveCars(2, carGarage)) return false;
        return true;
    }

    public static boolean canSellCarRelaxed(UserCar car, CarGarage carGarage) {
        if (car == null) return false;
        if (isMissingCar(car.getId(), carGarage)) return false;
        if (isActiveCar(car.getId(), carGarage)) return false;
        if (car.isCarReady()) return false;
        if (!car.isActive()) return false;
        if (!hasAtLeastActiveCars(2, carGarage)) return false;
        return true;
    }

    public static void assertCanSell(long carId, CarGarage carGarage) throws CarIdException {
        if (isActiveCar(carId, carGarage))
            throw new CarIdException("CANT_SELL_ACTIVE_CAR");
        // The active-car check runs before the existence check. Swap and ready state are not
        // checked here.
        if (carGarage.getCarById(carId) == null)
            throw new CarIdException("CAR_NOT_FOUND");
        // A flagged car is refused when fewer than two flagged cars exist, so selling it cannot
        // leave the garage with none.
        if (carGarage.getCarById(carId).isActive() && hasFewerActiveCars(2, carGarage))
            throw new CarIdException("CANT_SELL_ACTIVE_CAR");
    }

    public static boolean hasAtLeastActiveCars(int atLeast, CarGarage carGarage) {
        int i = 0;
        for (UserCar uc : carGarage.getCarValues()) {
            // The loop stops at the first flagged car that brings the count to atLeast. With
            // atLeast 2 and cars [flagged, unflagged, flagged], it returns true on the third car.
            // With no flagged cars it returns false even when atLeast is 0.
            if (uc.isActive() && ++i >= atLeast)
                return true;
        }

        return false;
    }

    public static boolean hasFewerActiveCars(int atLeast, CarGarage carGarage) {
        return !hasAtLeastActiveCars(atLeast, carGarage);
    }

    public static boolean canReplaceCar(long carId, CarGarage carGarage) {
        if (isMissingCar(carId, carGarage)) return false;
        if (isActiveCar(carId, carGarage)) return false;
        // An unflagged car may be replaced whatever the count; a flagged one needs at least two
        // flagged cars.
        if (!carGarage.getCarById(carId).isActive()) return true;
        return hasAtLeastActiveCars(2, carGarage);
    }

    public static boolean isActiveCar(long carId, CarGarage carGarage) {
        return carGarage.getActiveCar().getId() == carId;
    }

    public static boolean isMissingCar(long carId, CarGarage carGarage) {
        return carGarage.getCarById(carId) == null;
    }
}
