/*
 * Three-way direction with a factory that works from a sign.
 */
package mobi.briderix.racing.android;

public enum Trend {
    INCREASE,
    DECREASE,
    NONE;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static Trend[] all() {
        return new Trend[]{INCREASE, DECREASE, NONE};
    }

    /**
     * Uses only the sign: 0 gives NONE, any positive value INCREASE and any negative value
     * DECREASE. Example: -3 gives DECREASE.
     */
    public static Trend fromSign(int i) {
        if (i == 0) {
            return NONE;
        }
        if (i > 0) {
            return INCREASE;
        }
        return DECREASE;
    }
}
