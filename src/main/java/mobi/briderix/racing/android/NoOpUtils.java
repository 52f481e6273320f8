/*
 * Holds a static method that does nothing when called.
 */
package mobi.briderix.racing.android;

public final class NoOpUtils {
    public static void noOp() {
    }
}
