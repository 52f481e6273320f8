/*
 * Computes an int rating for a car in three chained steps. It picks a gear count and shift value,
 * adds the config's rangeLimit value, then adds the maximum wheel scale and hands all four to
 * ShotSolver.computeStepCount.
 */
package mobi.briderix.racing.android;

public class PowerCalculator {

    public static int computeRating(UserCar car) {
        CarModel model = car.getModel();
        Transmission transmission = car.getTransmission().getCar();
        float shift;
        if (transmission != null) {
            shift = transmission.getShiftSpeedValue();
        } else {
            // Without a fitted transmission, the model's base transmission is used, and the shift
            // value is the gear value at its highest gear index.
            transmission = TransmissionDatabase.getTransmission(model.getTransmissionBaseId());
            shift = transmission.getGearValue(transmission.getGearCount());
        }

        return computeRatingWith(car, transmission.getGearCount(), shift);
    }

    public static int computeRatingWith(UserCar car, float gearCount, float shift) {
        float constraint = car.getConfig().rangeLimit.getValue();
        return computeRatingFrom(car, gearCount, shift, constraint);
    }

    public static int computeRatingFrom(UserCar car, float gearCount, float shift, float constraint) {
        float maxWheelScale = WheelSpacing.getMaxWheelScale(car);
        return ShotSolver.computeStepCount(gearCount, shift, constraint, maxWheelScale);
    }

}
