/*
 * Holds one helper that always throws an IllegalArgumentException with no message, whatever it is
 * given.
 */
package mobi.briderix.racing.android;

public final class ArgumentChecks2 {
  public static void reject(Object value) {
    throw new IllegalArgumentException();
  }
}
