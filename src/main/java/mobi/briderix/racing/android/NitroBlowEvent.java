package mobi.briderix.racing.android;

/**
 * One nitro blow-off of a car: how long the valve stays open (seconds) and the car's id.
 * EngineSoundListener schedules these; the car renderer, the race screen and the track sounds
 * handle them.
 */
public class NitroBlowEvent {
    public final float duration;
    public final long carId;

    public NitroBlowEvent(float duration, long carId) {
        this.duration = duration;
        this.carId = carId;
    }

    public float getDuration() {
        return duration;
    }

    public long getCarId() {
        return carId;
    }
}
