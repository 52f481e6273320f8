/*
 * Declares setters that take a ColorStateList and a PorterDuff blend mode for tinting a view's
 * compound drawables.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintable {
    void setSupportCompoundDrawablesTintList(ColorStateList colorStateList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
