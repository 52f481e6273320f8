/*
 * Static wrappers around PopupWindow calls. The overlap-anchor and window-layout-type setters go
 * through the nested PopupCompatImpl, which calls the matching PopupWindow methods directly.
 * showAsDropDown calls the window itself.
 */
package mobi.briderix.racing.android;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Compatibility helper for using {@link PopupWindow}.
 */
public final class PopupCompat {

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
        PopupCompatImpl.applyOverlapAnchor(popupWindow, overlap);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        PopupCompatImpl.applyWindowLayoutType(popupWindow, layoutType);
    }

    @Deprecated
    public static void showAsDropDown(PopupWindow popupWindow,
                                      View anchor, int xoff, int yoff,
                                      int gravity) {
        // Passes gravity on to the PopupWindow overload that aligns the drop-down to the anchor.
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public static class PopupCompatImpl {

        public static void applyOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
            popupWindow.setOverlapAnchor(overlap);
        }

        public static void applyWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
