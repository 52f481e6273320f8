/*
 * Fails fast with an IllegalStateException naming the class whose required reference is null.
 */
package mobi.briderix.racing.android;

public final class Preconditions3 {
  public static void checkNotNull(Object reference, Class<?> clazz) {
    if (reference == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }
}
