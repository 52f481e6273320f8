/*
 * Declares the callbacks of a nested scroll sequence (start, accepted, pre-scroll, scroll and
 * stop), each taking a type argument alongside the views and distances.
 */
package mobi.briderix.racing.android;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
