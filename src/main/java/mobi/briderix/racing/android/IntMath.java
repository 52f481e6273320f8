/*
 * Integer helpers for stepping along a cyclic grid.
 */
package mobi.briderix.racing.android;

public final class IntMath {

    public static final int modDistance(int position, int count, int step) {
        int start = floorMod(position, step);
        int end = floorMod(count, step);
        return floorMod(start - end, step);
    }

    /**
     * Unlike %, the result is non-negative for a positive mod: -7 mod 5 gives -2, plus 5 is 3.
     */
    public static final int floorMod(int value, int mod) {
        int result = value % mod;
        if (result >= 0) return result;
        return result + mod;
    }

    /**
     * For a positive count, returns the largest number not above position that is congruent to
     * value; for example, (3, 10, 4) gives 10 - 3 = 7.
     */
    public static final int nextStepValue(int value, int position, int count) {
        if (count > 0) {
            return value < position ? position - modDistance(position, value, count) : position;
        } else if (count < 0) {
            return value > position ? position + modDistance(value, position, -count) : position;
        }

        throw new IllegalArgumentException("Step is zero.");
    }

}
