/*
 * Integer-divides a value by 1000, rounding toward zero, and passes -1 through unchanged; for
 * example, 2500 gives 2 and 999 gives 0.
 */
package mobi.briderix.racing.android;

public final class ValueScaler {

    public static int toSeconds(final int v) {
        return v == -1 ? -1 : v / 1000;
    }
}
