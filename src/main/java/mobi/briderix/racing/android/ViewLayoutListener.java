/*
 * Scroll callback that also receives a view's layout bounds, layout id and parameters.
 */
package mobi.briderix.racing.android;

import android.view.View;

public interface ViewLayoutListener extends NestedScrollCallbacks {
    void layoutView(View target, int left, int top, int right, int bottom, int layoutId, int[] params);
}
