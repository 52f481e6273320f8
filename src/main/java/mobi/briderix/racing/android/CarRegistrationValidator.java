/*
 * Checks a player's preconditions for two plate operations on a garage car and swaps plates
 * between two cars. Both validate methods run their checks in a fixed order and throw
 * CarIdException carrying a code string at the first failure; if they return normally, every check
 * passed. Neither validate method charges money or changes a car. swapRegions is the only method
 * that changes state: it rewrites the numbers on both cars.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class CarRegistrationValidator {
    public final User player;

    public CarRegistrationValidator(final User player) {
        this.player = player;
    }

    /**
     * Order of checks: country permission, car in garage, region valid for the requested country,
     * then money against premiumCost. Unlike validateRegistration, the car's current plate is not
     * checked, so registered cars pass too. A money failure is thrown with withoutLogging().
     */
    public void validateRegionPurchase(final long carId, final CarNumber request) throws CarIdException {
        if (!CountryPlateRegistry.isAvailableFor(player.getUserInfo(), request.getCountry())) {
            throw new CarIdException("NOT_HAVE_PERMISSION");
        }

        final UserCar car = player.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }

        if (!CountryPlateRegistry.isValidRegion(request.getCountry(), request.getRegion())) {
            throw new CarIdException("INVALID_REGION_NUMBER");
        }

        if (!player.hasEnoughMoney(GameConfig.premiumCost)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
    }

    public void validateRegistration(final long carId,
                                     final CountryPlateRegistry.Country country,
                                     final int region
    ) throws CarIdException {
        if (!CountryPlateRegistry.isAvailableFor(player.getUserInfo(), country)) {
            throw new CarIdException("NOT_HAVE_PERMISSION");
        }

        final UserCar car = player.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }

        // Registration is allowed only while the car still carries a transit number. Any other
        // number counts as already registered.
        if (!car.getNumber().isTransit()) {
            throw new CarIdException("CAR_ALRADY_REGISTERED");
        }

        if (!CountryPlateRegistry.isValidRegion(country, region)) {
            throw new CarIdException("INVALID_REGION_NUMBER");
        }

        // Same check order as the method above, but money is checked against mediumCost instead of
        // premiumCost.
        if (!player.hasEnoughMoney(GameConfig.mediumCost)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
    }

    public void swapRegions(final long srcCarId, final long dstCarId)
            throws GameException {
        final UserCar srcCar = player.getGarage().getCar(srcCarId);
        final UserCar dstCar = player.getGarage().getCar(dstCarId);
        if (srcCar == null || dstCar == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }

        // The swap is refused only when both cars are transit. A single transit car on either side
        // is allowed.
        if (srcCar.getNumber().isTransit()
                && dstCar.getNumber().isTransit()
        ) {
            throw new CarIdException("CAR_NOT_REGISTERED");
        }

        final CarNumber srcNumber = srcCar.getNumber();
        final CarNumber dstNumber = dstCar.getNumber();

        // A snapshot of the source plate is taken before srcCar.setNumber runs. This snapshot, not
        // dstNumber, is what dstCar receives below.
        final CarNumber srcNumberBackUp = srcNumber.copy();

        srcCar.setNumber(dstNumber);
        if (srcNumber.isTransit()) {
            CountryPlateRegistry.assignNumber(srcCar);
        }

        dstCar.setNumber(srcNumberBackUp);
        if (dstNumber.isTransit()) {
            CountryPlateRegistry.assignNumber(dstCar);
        }
    }

}
