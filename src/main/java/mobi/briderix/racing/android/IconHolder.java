/*
 * Interface for objects that store and return an Android Drawable icon.
 */
package mobi.briderix.racing.android;

import android.graphics.drawable.Drawable;

public interface IconHolder {
    void setIcon(Drawable icon);

    Drawable getIcon();
}
