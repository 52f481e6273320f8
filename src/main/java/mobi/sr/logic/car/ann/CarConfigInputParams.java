package mobi.sr.logic.car.ann;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.track.Track;

/**
 * Network inputs that come from the car's config and the track rather than from the per-step
 * state: top rpm, peak torque and final drive of the config, and the track's friction. enable()
 * scales them once, with the coefficients the world predictor uses for the same quantities
 * (rpm 10000 symmetric, torque 8000, gear length 20 symmetric, friction 1); disable() scales
 * them back.
 */
public class CarConfigInputParams implements CarPredictorParamsHolder {
    private double maxRpm;
    private double peakTorque;
    private double finalDrive;
    private double trackFriction;

    public CarConfigInputParams withCarConfig(CarConfig config) {
        this.maxRpm = config.maxRpm.getValue();
        this.peakTorque = config.peakTorque();
        this.finalDrive = config.gearboxLoss.getValue();

        return this;
    }

    public CarConfigInputParams withTrack(Track track) {
        this.trackFriction = track.getFriction();

        return this;
    }

    @Override
    public CarPredictorParamsHolder enable() {
        maxRpm = resolveValue(maxRpm, 10000, true);
        peakTorque = resolveValue(peakTorque, 8000, false);
        finalDrive = resolveValue(finalDrive, 20, true);
        trackFriction = resolveValue(trackFriction, 1, false);

        return this;
    }

    @Override
    public CarPredictorParamsHolder disable() {
        maxRpm = resolveLoose(maxRpm, 10000, true);
        peakTorque = resolveLoose(peakTorque, 8000, false);
        finalDrive = resolveLoose(finalDrive, 20, true);
        trackFriction = resolveLoose(trackFriction, 1, false);

        return this;
    }

    public double[] toArray() {
        return new double[]{
                maxRpm,
                peakTorque,
                finalDrive,
                trackFriction,
        };
    }

    @Override
    public double resolveValue(double value, double defaultValue, boolean busyRefCheck) {
        return CarPredictorParamsHelper.resolveValue(this, value, defaultValue, busyRefCheck);
    }

    @Override
    public double[] merge(double[] expected, double[] actual) {
        return CarPredictorParamsHelper.merge(this, expected, actual);
    }

    @Override
    public double resolveLoose(double value, double defaultValue, boolean busyRefCheck) {
        return CarPredictorParamsHelper.resolveLoose(this, value, defaultValue, busyRefCheck);
    }
}
