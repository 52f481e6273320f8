/*
 * Static helpers that set a libGDX Drawable's minimum size and its four padding values. Each
 * padding helper ends in setPaddingValues, which writes top, left, bottom and right in that order.
 * No helper checks for a null drawable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class DrawableHelper {

    /**
     * Writes only the minimum width and height. Padding is left as it was.
     */
    public static void setMinSize(Drawable drawable, float minWidth, float minHeight) {
        drawable.setMinWidth(minWidth);
        drawable.setMinHeight(minHeight);
    }

    /**
     * Example: a padding of 4 sets all four sides to 4.
     */
    public static void setUniformPadding(Drawable drawable, float padding) {
        setPaddingValues(drawable, padding, padding, padding, padding);
    }

    /**
     * The argument order is top, left, bottom, right. This is not the clockwise order, so callers
     * must match it.
     */
    public static void setPaddingValues(Drawable drawable, float top, float left, float bottom, float right) {
        drawable.setTopHeight(top);
        drawable.setLeftWidth(left);
        drawable.setBottomHeight(bottom);
        drawable.setRightWidth(right);
    }

    /**
     * Changes only the target's padding. Its minimum size and the source are left as they were.
     */
    public static void copyPadding(Drawable target, Drawable source) {
        // setPaddingValues takes top, left, bottom, right, and the source getters are passed in that
        // same order.
        setPaddingValues(target, source.getTopHeight(), source.getLeftWidth(),
                source.getBottomHeight(), source.getRightWidth());
    }
}
