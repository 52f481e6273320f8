/*
 * Spinner adapter that also lets callers read and replace the theme used for its drop-down views.
 */
package mobi.briderix.racing.android;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownThemeAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownViewTheme();

    void setDropDownViewTheme(Resources.Theme theme);
}
