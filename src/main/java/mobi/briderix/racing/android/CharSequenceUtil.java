/*
 * Returns obj itself when it is already a CharSequence, else its toString; the getClass call makes
 * a null obj throw NullPointerException.
 */
package mobi.briderix.racing.android;

import org.jspecify.annotations.NullMarked;

@NullMarked
public final class CharSequenceUtil {
  public static final CharSequence toCharSequence(Object obj, String name) {
    obj.getClass();

    if (obj instanceof CharSequence) {
      return (CharSequence) obj;
    }

    return obj.toString();
  }
}
