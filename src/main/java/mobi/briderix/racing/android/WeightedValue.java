/*
 * Tuning parameters with a weight that each getRight call blends with 7.0 through blend, and each
 * getLeft call blends through blendOther, before delegating to the parent getter.
 */
package mobi.briderix.racing.android;

public class WeightedValue extends TuningParams {

    public double weight;

    @Override
    public WeightedValue getRight() {
        weight = blend(weight, 7.0, false);
        // The weight changes on every call, so reading the right side twice blends it twice; the
        // cast expects the parent to return a WeightedValue.
        return (WeightedValue) super.getRight();
    }

    @Override
    public WeightedValue getLeft() {
        weight = blendOther(weight, 7.0, false);
        return (WeightedValue) super.getLeft();
    }

    public WeightedValue withWeight(double weight) {
        this.weight = weight;
        return this;
    }

}
