/*
 * Describes an object backed by an Android View whose background, padding, enabled state and
 * visibility can be read or set.
 */
package mobi.briderix.racing.android;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewBackgroundHost {

    View getView();

    Drawable getBackground();

    void setBackground(Drawable drawable);

    void setPadding(int l, int t, int r, int b);

    boolean isEnabled();

    boolean isVisible();
}
