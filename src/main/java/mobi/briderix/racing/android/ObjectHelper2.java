package mobi.briderix.racing.android;

/**
 * Static utility methods pertaining to {@code Object} instances.
 */
public final class ObjectHelper2 extends BaseComponent2 {
  public static boolean equal(Object a, Object b) {
    // True when both are null. Otherwise a's equals decides.
    return (a == b) || (a != null && a.equals(b));
  }

  public static int hashCode(Object... objects) {
    return java.util.Arrays.hashCode(objects);
  }
}
