package mobi.briderix.racing.android;

/**
 * Holds one static method that does nothing.
 */
public final class NoOpHelper {
    public static void noop() {
    }
}
