/*
 * Static pass-throughs that read a CompoundButton's button drawable and set its button tint list
 * and tint mode. Each public method forwards to a nested helper named after an API level, and that
 * helper calls the matching CompoundButton method directly.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {

    /**
     * Delegates to the Api23 helper, because getButtonDrawable is a platform method from API 23.
     */
    public static Drawable getButtonDrawable(final CompoundButton compoundButton) {
        return Api23CompatImpl.getButtonDrawable(compoundButton);
    }

    public static void setButtonTint(final CompoundButton compoundButton,
                                     final ColorStateList tint) {
        Api21CompatImpl.setTint(compoundButton, tint);
    }

    public static void setButtonTintMode(final CompoundButton compoundButton,
                                         final PorterDuff.Mode tintMode) {
        Api21CompatImpl.setTintMode(compoundButton, tintMode);
    }

    /**
     * Wraps setButtonTintList and setButtonTintMode, the button tint setters that came with API
     * 21.
     */
    public static class Api21CompatImpl {
        public static void setTint(final CompoundButton compoundButton, final ColorStateList tintList) {
            compoundButton.setButtonTintList(tintList);
        }

        public static void setTintMode(final CompoundButton compoundButton,
                                       final PorterDuff.Mode tintMode) {
            compoundButton.setButtonTintMode(tintMode);
        }
    }

    /**
     * Holds only the drawable getter.
     */
    public static class Api23CompatImpl {
        public static Drawable getButtonDrawable(final CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }
}
