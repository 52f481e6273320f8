/*
 * Tracks which nested-scroll axes are active, kept separately for non-touch input (type 1) and
 * touch input (any other type).
 */
package mobi.briderix.racing.android;

import android.view.View;
import android.view.ViewGroup;

public class ScrollHelper {

    public int touchScrollAxes;
    public int nonTouchScrollAxes;

    /**
     * The target view is not stored or used.
     */
    public ScrollHelper(final ViewGroup targetView) {

    }

    public int getScrollAxes() {
        // Union of both sets, for example horizontal from touch and vertical from non-touch yields
        // both flags.
        return touchScrollAxes | nonTouchScrollAxes;
    }

    public void onScrollAccepted(final View parent, final View child, final int axes) {
        // Always records the axes as touch input.
        setScrollAxes(parent, child, axes, 0);
    }

    public void setScrollAxes(final View parent,
                              final View child,
                              final int axes,
                              final int type) {
        if (type == 1) {
            nonTouchScrollAxes = axes;
        } else {
            touchScrollAxes = axes;
        }
    }

    public void onStopScroll(final View child, final int type) {
        //Cease participating in nested scrolling.
        if (type == 1) {
            nonTouchScrollAxes = View.SCROLL_AXIS_NONE;
        } else {
            touchScrollAxes = View.SCROLL_AXIS_NONE;
        }
    }
}
