package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Every method goes straight to Api21, whose ImageView tint calls exist only from API level 21, so
 * callers need that level or higher.
 */
public class ImageTintCompat {

  /**
   * @param view The {@link ImageView} to set the tint mode for.
   * @param tint The tint mode to set, may be null to clear tint
   */
  public static void setTintMode(final ImageView view, final PorterDuff.Mode tint) {
    Api21.setTintMode(view, tint);
  }

  /**
   * @param view The view to set the tint list for.
   * @param colorState The tint color stateList, may be null to clear tint
   */
  public static void setTint(final ImageView view, final ColorStateList colorState) {
    Api21.setTint(view, colorState);
  }

  /**
   * Return the tint mode.
   *
   * @param view The {@link ImageView} to get the tint mode from.
   */
  public static PorterDuff.Mode getTintMode(ImageView view) {
    return Api21.getTintMode(view);
  }

  /**
   * Return the tint list.
   *
   * @param view The {@link ImageView} to get the tint list from.
   */
  public static ColorStateList getTint(ImageView view) {
    return Api21.getTint(view);
  }

  public static class Api21 {
    public static void setTintMode(final ImageView view, final PorterDuff.Mode tint) {
      view.setImageTintMode(tint);
    }

    public static void setTint(final ImageView view, final ColorStateList colorState) {
      view.setImageTintList(colorState);
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
      return view.getImageTintMode();
    }

    public static ColorStateList getTint(ImageView view) {
      return view.getImageTintList();
    }
  }
}
