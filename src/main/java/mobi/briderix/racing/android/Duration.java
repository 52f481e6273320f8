/*
 * Short and long durations; all builds a fresh array of both.
 */
package mobi.briderix.racing.android;

public enum Duration {
    SHORT,
    LONG;

    public static Duration[] all() {
        return new Duration[]{SHORT, LONG};
    }
}
