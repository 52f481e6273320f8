/*
 * Four signal colours with NONE first; allValues returns a new array of them in declaration order.
 */
package mobi.briderix.racing.android;

public enum SignalColor {
    NONE,
    RED,
    YELLOW,
    GREEN;

    public static SignalColor[] allValues() {
        return new SignalColor[]{
                NONE,
                RED,
                YELLOW,
                GREEN
        };
    }
}
