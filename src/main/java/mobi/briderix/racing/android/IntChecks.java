/*
 * Tells whether a state code equals 1 or 2; any other value, including 0 and negatives, gives
 * false.
 */
package mobi.briderix.racing.android;

public class IntChecks {
    public static boolean isOneOrTwo(int state) {
        return state == 1 || state == 2;
    }
}
