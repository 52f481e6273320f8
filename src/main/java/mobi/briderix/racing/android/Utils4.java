package mobi.briderix.racing.android;

/**
 * Utility class whose only method, noop, does nothing when called.
 */
public final class Utils4 {
   public static void noop() {
   }
}
