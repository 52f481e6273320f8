/*
 * Rounds a power-to-weight value or a scale to the nearest int with Math.round.
 */
package mobi.briderix.racing.android;

public final class RoundingHelper {
    public static int roundValue(Sized sized) {
        return Math.round(sized.getPowerToWeight());
    }

    public static int roundValue(Scalable scalable) {
        return Math.round(scalable.getScale());
    }
}
