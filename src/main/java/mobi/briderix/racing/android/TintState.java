package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Object that stores tinting information to apply to a Drawable.
 */
public class TintState {
    public boolean hasTint;
    public boolean hasBlend;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    /**
     * Returns every field to its default, so no earlier tint or mode is left behind.
     */
    public void reset() {
        this.tint = null;
        this.hasTint = false;
        this.tintMode = null;
        this.hasBlend = false;
    }
}
