package mobi.sr.logic.car.ann;

/**
 * Bodies of the three CarPredictorParamsHolder methods that every holder forwards here.
 * resolveValue scales a raw value by its coefficient (the value the network sees as 1), and
 * resolveLoose is its exact inverse for the same coefficient and flag. With the symmetric flag
 * 0..coef maps onto -1..1; otherwise the value is divided by coef. For example, speed 225 with 450
 * gives 0.5, and rpm 5000 with 10000 symmetric gives 0.
 */
public final class CarPredictorParamsHelper {

    private CarPredictorParamsHelper() {
    }

    public static double resolveValue(CarPredictorParamsHolder holder, double value, double coef, boolean symmetric) {
        return symmetric ? (value * 2.0d) / coef - 1.0d : value / coef;
    }

    public static double resolveLoose(CarPredictorParamsHolder holder, double value, double coef, boolean symmetric) {
        return coef * (symmetric ? (value + 1.0d) / 2.0d : value);
    }

    /**
     * The two arrays one after the other, first then second.
     */
    public static double[] merge(CarPredictorParamsHolder holder, double[] first, double[] second) {
        double[] result = new double[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
