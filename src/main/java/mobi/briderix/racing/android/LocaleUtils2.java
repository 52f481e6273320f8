/*
 * Returns the layout direction for a locale by delegating to TextUtils.
 */
package mobi.briderix.racing.android;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils2 {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
