/*
 * Extends the platform PopupWindow so that styled attributes set its background and whether it
 * overlaps its anchor. Both constructors run init after the superclass constructor. init reads the
 * attributes and sends the anchor-above flag either to a local field or to PopupCompat, depending
 * on ADJUST_FOR_ANCHOR. The show and update overrides shift the vertical offset by the anchor
 * height only when that flag is true and the field is set.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class DropDownPopup extends PopupWindow {

    // true if we want to fiddle with anchoring / gravity to adjust for drop-up
    public static final boolean ADJUST_FOR_ANCHOR;

    static {
        // Fixed at false, so setAnchorAbove always delegates to PopupCompat and every offset
        // override passes y through unchanged.
        ADJUST_FOR_ANCHOR = false;
    }

    public boolean anchorAbove;

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads from the popup attribute set, falling back to defStyleAttr and defStyleRes, so
        // theme defaults apply when the XML sets nothing.
        StyledAttributes styled = StyledAttributes.obtainStyledWithDefaults(context, attrs, AttrIds.popupWindow, defStyleAttr, defStyleRes);

        // The overlap setting is only changed when the attribute is present; if it is absent, the
        // setting stays as it was.
        if (styled.hasValue(AttrIds.popupWindowAnchorAbove)) {
            setAnchorAbove(styled.getBoolean(AttrIds.popupWindowAnchorAbove, false));
        }
        setBackgroundDrawable(styled.getDrawable(AttrIds.popupWindowBackground));
        // Recycle only after the last read from the styled attributes.
        styled.recycle();
    }

    public final void setAnchorAbove(boolean bool) {
        if (ADJUST_FOR_ANCHOR) {
            anchorAbove = bool;
        } else {
            PopupCompat.setOverlapAnchor(this, bool);
        }
    }

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // With the flag on, a popup whose anchor is 48 tall and whose yoff is 10 is shown at yoff
        // -38, moving it up by one anchor height.
        super.showAsDropDown(anchor, xoff, ADJUST_FOR_ANCHOR && anchorAbove ? yoff - anchor.getHeight() : yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, ADJUST_FOR_ANCHOR && anchorAbove ? yoff - anchor.getHeight() : yoff, gravity);
    }

    @Override
    public void update(View anchor, int x, int y, int width, int height) {
        super.update(anchor, x, ADJUST_FOR_ANCHOR && anchorAbove ? y - anchor.getHeight() : y, width, height);
    }
}
