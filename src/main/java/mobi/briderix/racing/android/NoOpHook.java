/*
 * Offers a static method that does nothing when called.
 */
package mobi.briderix.racing.android;

public final class NoOpHook {
    public static void noop() {
    }
}
