/*
 * Adds an eighth output, heightDelta, to the seven inherited deltas, placed last in toArray to
 * match outputs[7] in step().
 */
package mobi.sr.logic.car.ann;

public class CarPredictorPositionOutputParams extends CarPredictorOutputParams {
    protected double heightDelta;

    public CarPredictorPositionOutputParams setHeightDelta(double arg) {
        this.heightDelta = arg;

        return this;
    }

    @Override
    public double[] toArray() {
        return new double[]{
                this.speedDelta,
                this.accelDelta,
                this.lateralDelta,
                this.zDelta,
                this.rotationDelta,
                this.velocityDelta,
                this.rpmDelta,
                this.heightDelta,
        };
    }

    @Override
    public CarPredictorPositionOutputParams enable() {
        // heightDelta is resolved before the inherited fields, with scale 7, and disable below
        // keeps the same order, so both paths handle it alike.
        this.heightDelta = resolveValue(this.heightDelta, 7, false);
        super.enable();

        return this;
    }

    @Override
    public CarPredictorPositionOutputParams disable() {
        this.heightDelta = resolveLoose(this.heightDelta, 7, false);
        super.disable();

        return this;
    }
}
