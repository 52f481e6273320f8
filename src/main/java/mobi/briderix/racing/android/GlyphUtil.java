/*
 * Checks whether an Android Paint can draw a given string, passing the call through GlyphCompat to
 * Paint.hasGlyph.
 */
package mobi.briderix.racing.android;

import android.graphics.Paint;

public final class GlyphUtil {

  public static final ThreadLocal<Object> cache = new ThreadLocal<>();

  public static boolean hasGlyph(Paint paint, String string) {
    return GlyphCompat.hasGlyph(paint, string);
  }

  public static class GlyphCompat {
    public static boolean hasGlyph(Paint paint, String str) {
      return paint.hasGlyph(str);
    }
  }

}
