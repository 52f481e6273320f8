/*
 * Snapshot of a car's gear, distance and speed, with the speed stored in metres per second.
 */
package mobi.briderix.racing.android;

public class SpeedReading {

    public VehicleControl car;
    public float distance;
    public int gear;
    public float speedMps;

    public SpeedReading(VehicleControl car, int gear, float distance, float speedMps) {
        this.car = car;
        this.distance = distance;
        this.speedMps = speedMps;
        this.gear = gear;
    }

    public int getGear() {
        return gear;
    }

    public float getDistance() {
        return distance;
    }

    public float getSpeedKmh() {
        // Converts to km/h: 25 m/s gives 90.
        return speedMps * 3.6F;
    }

    /**
     * Copies the values; the new reading refers to the same car object.
     */
    public SpeedReading(SpeedReading speedReading) {
        this(speedReading.car, speedReading.gear, speedReading.distance, speedReading.speedMps);
    }
}
