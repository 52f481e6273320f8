/*
 * Static helpers that pass colour-state-list and drawable lookups by resource id to
 * ColorStateLoader and the shared DrawableLoader instance.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class ThemedResources {

  public static ColorStateList getColorStateList(Context context, int id) {
    return ColorStateLoader.getColorStateList(context, id);
  }

  public static Drawable getDrawable(Context context, int id) {
    return DrawableLoader.getInstance()
      .getDrawable(context, id);
  }

}
