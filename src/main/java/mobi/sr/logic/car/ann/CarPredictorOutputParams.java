/*
 * Holds the network's seven per-step output deltas, filled through chained setters and read
 * through getters. enable and disable pass each field through the shared helper, with a scale
 * chosen per field.
 */
package mobi.sr.logic.car.ann;

public class CarPredictorOutputParams implements CarPredictorParamsHolder {
    protected double speedDelta;
    protected double accelDelta;
    protected double lateralDelta;
    protected double zDelta;
    protected double rotationDelta;
    protected double velocityDelta;
    protected double rpmDelta;

    public double getAccelDelta() {
        return this.accelDelta;
    }

    public double getRotationDelta() {
        return this.rotationDelta;
    }

    public double getLateralDelta() {
        return this.lateralDelta;
    }

    public double getVelocityDelta() {
        return this.velocityDelta;
    }

    /**
     * Setters return this so that step() can build the whole output in one chained expression.
     */
    public CarPredictorOutputParams setSpeedDelta(double arg) {
        this.speedDelta = arg;

        return this;
    }

    public double getRpmDelta() {
        return this.rpmDelta;
    }

    public double getSpeedDelta() {
        return this.speedDelta;
    }

    /**
     * The order matches the output indices that step() reads: speed 0, accel 1, lateral 2, z 3,
     * rotation 4, velocity 5, rpm 6, so reordering it breaks that mapping.
     */
    public double[] toArray() {
        return new double[]{
                this.speedDelta,
                this.accelDelta,
                this.lateralDelta,
                this.zDelta,
                this.rotationDelta,
                this.velocityDelta,
                this.rpmDelta,
        };
    }

    @Override
    public CarPredictorOutputParams enable() {
        // Each scale repeats the one CarPredictorInputParams passes for a matching input, for
        // example 450 for topSpeed and speedDelta, 36 for mass and accelDelta, and 10000 for
        // redline and rpmDelta.
        this.speedDelta = resolveValue(this.speedDelta, 450, false);
        this.accelDelta = resolveValue(this.accelDelta, 36, false);
        this.lateralDelta = resolveValue(this.lateralDelta, 1, false);
        this.zDelta = resolveValue(this.zDelta, 1, false);
        this.rotationDelta = resolveValue(this.rotationDelta, 290, false);
        this.velocityDelta = resolveValue(this.velocityDelta, 290, false);
        this.rpmDelta = resolveValue(this.rpmDelta, 10000, false);

        return this;
    }

    @Override
    public CarPredictorOutputParams disable() {
        // Uses the same per-field scales as enable, field for field, so keep the two lists in step
        // when a field is added or a scale changes.
        this.speedDelta = resolveLoose(this.speedDelta, 450, false);
        this.accelDelta = resolveLoose(this.accelDelta, 36, false);
        this.lateralDelta = resolveLoose(this.lateralDelta, 1, false);
        this.zDelta = resolveLoose(this.zDelta, 1, false);
        this.rotationDelta = resolveLoose(this.rotationDelta, 290, false);
        this.velocityDelta = resolveLoose(this.velocityDelta, 290, false);
        this.rpmDelta = resolveLoose(this.rpmDelta, 10000, false);

        return this;
    }

    public CarPredictorOutputParams setLateralDelta(double arg) {
        this.lateralDelta = arg;

        return this;
    }

    public CarPredictorOutputParams setVelocityDelta(double arg) {
        this.velocityDelta = arg;

        return this;
    }

    public CarPredictorOutputParams setZDelta(double arg) {
        this.zDelta = arg;

        return this;
    }

    public CarPredictorOutputParams setRpmDelta(double arg) {
        this.rpmDelta = arg;

        return this;
    }

    public double getZDelta() {
        return this.zDelta;
    }

    public CarPredictorOutputParams setAccelDelta(double arg) {
        this.accelDelta = arg;

        return this;
    }

    public CarPredictorOutputParams setRotationDelta(double arg) {
        this.rotationDelta = arg;

        return this;
    }

    /**
     * Each of these three methods passes this holder into CarPredictorParamsHelper, so the helper
     * works on the calling object and the class keeps no resolution logic of its own.
     */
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
