package mobi.briderix.racing.android;

/**
 * Folds values at or beyond +/-2^30 back into that range.
 */
public class DoubleRangeWrap {
    /**
     * Example: 1.5·2^30 gives 0.5·2^30·2 − 2^30 = 0.
     */
    public static double wrapAngle(double d) {
        if (d >= 1.073741824E9d) {
            return d % 1.073741824E9d * 2.0d - 1.073741824E9d;
        }
        return d <= -1.073741824E9d ? d % 1.073741824E9d * 2.0d + 1.073741824E9d : d;
    }
}
