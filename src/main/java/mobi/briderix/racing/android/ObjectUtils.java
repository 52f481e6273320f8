/*
 * Static wrappers over java.util.Objects: null-tolerant equality, a varargs hash, and null checks
 * that return the reference or throw NullPointerException, with a custom message in the second
 * form.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public class ObjectUtils {

  public static boolean areEqual(final Object first, final Object second) {
    return Objects.equals(first, second);
  }

  public static int hashAll(final Object... values) {
    return Objects.hash(values);
  }

  public static <T> T checkNotNull(final T reference) {
    return Objects.requireNonNull(reference);
  }

  public static <T> T checkNotNullWithMessage(final T reference, final String message) {
    return Objects.requireNonNull(reference, message);
  }
}
