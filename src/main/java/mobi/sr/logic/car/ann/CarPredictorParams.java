/*
 * Wraps a params holder in an enabled flag, so enable and disable forward to it only when they
 * change that flag, and both return the wrapped holder either way.
 */
package mobi.sr.logic.car.ann;

public class CarPredictorParams<T extends CarPredictorParamsHolder> implements CarPredictorParamsHolder {
    private T params;
    private boolean enabled;

    public CarPredictorParams(T args) {
        this.params = args;
    }

    public CarPredictorParams<T> setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public T disable() {
        // A new wrapper starts with enabled false, so disable alone would just return params
        // untouched; step() calls setEnabled(true) first so that this branch forwards.
        if (this.enabled) {
            this.enabled = false;
            return (T) this.params.disable();
        }
        return this.params;
    }

    @Override
    public T enable() {
        if (!this.enabled) {
            this.enabled = true;
            // The cast is unchecked, because params.enable() is typed as the interface but
            // returned as T.
            return (T) this.params.enable();
        }
        return this.params;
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
