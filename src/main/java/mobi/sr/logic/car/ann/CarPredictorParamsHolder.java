/*
 * Contract shared by parameter sets and their wrapper: enable and disable transitions, plus value
 * resolution and array merging.
 */
package mobi.sr.logic.car.ann;

public interface CarPredictorParamsHolder {
    double resolveValue(double value, double defaultValue, boolean busyRefCheck);

    CarPredictorParamsHolder enable();

    double[] merge(double[] expected, double[] actual);

    double resolveLoose(double value, double defaultValue, boolean busyRefCheck);

    CarPredictorParamsHolder disable();
}
