/*
 * Maps a requested car id to a usable one. An available car keeps its own id; otherwise the
 * available car with the highest rating is chosen.
 */
package mobi.briderix.racing.android;

public class CarSelector2 implements LongConverter {

    public final ItemSource2 carProvider;

    public CarSelector2(ItemSource2 carProvider) {
        this.carProvider = carProvider;
    }

    @Override
    public long convert(long input) {
        UserCar car = carProvider.getById(input);

        // A car that is missing or not available falls back to the default.
        if (car == null || !car.isAvailable()) {
            return findDefaultCarId();
        }

        return input;
    }

    public final long findDefaultCarId() {
        // A car is chosen only if its rating exceeds -1; because the comparison is strict, ties
        // keep the earlier car.
        float max = -1;
        long carId = -1;

        for (UserCar car : carProvider.getAll()) {
            if (!car.isAvailable()) continue;

            // Each available car is refreshed before its rating is read.
            car.refreshConfig();

            float value = car.getRating();

            if (value > max) {
                carId = car.getId();
                max = value;
            }
        }

        // Reached when no available car rated above -1 exists, including when the provider is
        // empty.
        if (carId == -1) {
            throw new IllegalStateException("Car provider has no cars!");
        }

        return carId;
    }

}
