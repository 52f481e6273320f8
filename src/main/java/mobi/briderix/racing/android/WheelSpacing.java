/*
 * Works out wheel sizes from a car's config. getAxleWidth loads one axle's wheel and returns its
 * diameter, and getMaxWheelScale picks an axle or the larger of the two.
 */
package mobi.briderix.racing.android;

public class WheelSpacing {

    /**
     * The shockAngle value acts as a 0..100 split. At 0 only the front axle is measured, at 100
     * only the rear, and for example at 40 the larger diameter of front and rear is returned.
     */
    public static float getMaxWheelScale(UserCar car) {
        float axleBalance = car.getConfig().shockAngle.getValue();
        float frontBalance = 100 - axleBalance;
        return frontBalance == 100
            ? WheelSpacing.getAxleWidth(car, EngineControl.Side.FRONT)
            : (axleBalance == 100
                ? WheelSpacing.getAxleWidth(car, EngineControl.Side.REAR)
                : Math.max(
                WheelSpacing.getAxleWidth(car, EngineControl.Side.FRONT),
                WheelSpacing.getAxleWidth(car, EngineControl.Side.REAR)));
    }

    /**
     * Builds a new loader for each call and returns twice the outer radius, so a radius of 0.35
     * gives 0.7.
     */
    public static float getAxleWidth(UserCar car, EngineControl.Side axle) {
        Wheel.WheelLoader loader = new Wheel.WheelLoader();
        Wheel.WheelLoader wheel = loader.load(car.getConfig(), axle);
        return wheel.outerRadius * 2f;
    }
}
