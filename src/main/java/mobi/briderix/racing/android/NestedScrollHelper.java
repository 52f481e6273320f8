package mobi.briderix.racing.android;

import android.view.View;
import android.view.ViewParent;

/**
 * Keeps one nested scrolling parent per input type: type 0 uses touchParent and type 1 uses
 * nonTouchParent. Any other type never has a parent.
 */
public class NestedScrollHelper {
    public ViewParent touchParent;
    public ViewParent nonTouchParent;
    public boolean nestedScrollEnabled;
    public int[] nestedOffset;
    public final View view;

    public NestedScrollHelper(View view) {
        this.view = view;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            // Flings always go to the type 0 parent.
            final ViewParent parent = getParentForType(0);
            if (parent != null) {
                return NestedParentHelper.onNestedFling(parent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    /**
     * Dispatches a pre-fling to the current touch nested scrolling parent.
     *
     * @param velocityX Horizontal velocity in pixels per second
     * @param velocityY Vertical velocity in pixels per second
     * @return true if the nested scrolling parent consumed the fling
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getParentForType(0);
            if (parent != null) {
                return NestedParentHelper.onNestedPreFling(parent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    /**
     * Dispatches one step of a nested scroll before this view consumes any portion of it.
     *
     * @param dx             Horizontal scroll distance in pixels
     * @param dy             Vertical scroll distance in pixels
     * @param consumed       Output. If not null, consumed[0] will contain the consumed component of dx
     *                       and consumed[1] the consumed dy.
     * @param offsetInWindow Optional. If not null, on return this will contain how far this view
     *                       moved in the window during this operation.
     * @param type           the type of input which caused this scroll event
     * @return true if the parent consumed some or all of the scroll delta
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow,
        int type) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            // A zero delta dispatches nothing. offsetInWindow is still zeroed, so the caller never
            // applies a stale offset.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    // Shared scratch array, reused by every dispatch. Its contents only hold until
                    // the next call.
                    consumed = getTempNestedOffset();
                }
                // Zeroed before the parent runs, so the return value reflects only what the parent
                // consumed in this step.
                consumed[0] = 0;
                consumed[1] = 0;
                NestedParentHelper.onNestedPreScroll(parent, view, dx, dy, consumed, type);

                // The offset is the window position after minus before, e.g. a view moving from y
                // 300 to 280 reports -20.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Dispatches a nested scroll in progress to the nested scrolling parent of the given type.
     *
     * @param dxConsumed     Horizontal pixels consumed by this view's own scroll handling.
     * @param dyConsumed     Vertical pixels consumed by this view's own scroll handling.
     * @param dxUnconsumed   Horizontal pixels not consumed by this view, offered to the parent
     * @param dyUnconsumed   Vertical pixels not consumed by this view, offered to the parent
     * @param offsetInWindow Optional. If not null, on return this will contain how far this view
     *                       moved in the window during this operation.
     * @param type           the type of input which caused this scroll event
     * @param consumed       the consumed deltas.
     */
    public void dispatchNestedScroll( int dxConsumed, int dyConsumed, int dxUnconsumed,
        int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        // Same dispatch as the boolean overload, but the result is dropped.
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedScroll( int dxConsumed, int dyConsumed, int dxUnconsumed,
        int dyUnconsumed, int[] offsetInWindow) {
        // This overload always uses type 0 and no consumed array.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, 0, null);
    }

    public final boolean dispatchNestedScrollInternal( int dxConsumed, int dyConsumed, int dxUnconsumed,
        int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }

            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // Only the scratch array is zeroed. A caller-supplied consumed array reaches the
                // parent as given.
                if (consumed == null) {
                    consumed = getTempNestedOffset();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                NestedParentHelper.onNestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // True whenever something was dispatched, whatever the parent consumed.
                return true;
            } else if (offsetInWindow != null) {
                // No motion, no dispatch. Keep offsetInWindow up to date.
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Returns the nested scrolling parent stored for the given type of input, or null.
     *
     * @param type the type of nested scrolling to query.
     */
    public final ViewParent getParentForType(int type) {
        switch (type) {
            case 0:
                return touchParent;
            case 1:
                return nonTouchParent;
        }
        return null;
    }

    public final int[] getTempNestedOffset() {
        if (nestedOffset == null) {
            nestedOffset = new int[2];
        }
        return nestedOffset;
    }

    /**
     * Whether the view has a nested scrolling parent for the given type of input
     *
     * @param type the type of nested scrolling to query.
     *
     * @return Whether the view has a nested scrolling parent.
     */
    public boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    /**
     * Return whether nested scrolling is enabled for this view.
     *
     * @return true if nested scrolling is enabled
     * @see #setNestedScrollingEnabled(boolean)
     */
    public boolean isNestedScrollingEnabled() {
        return nestedScrollEnabled;
    }

    /**
     * Enable or disable nested scrolling for this view.
     * If nested scrolling was enabled, the current nested scroll of the view is stopped first.
     *
     * @param enabled True to enable nested scrolling, false to disable
     *
     * @see #isNestedScrollingEnabled()
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        // Tested before the flag changes, so a scroll in progress is stopped even when enabled
        // stays true.
        if (nestedScrollEnabled) {
            ViewCompat.stopNestedScroll(view);
        }
        nestedScrollEnabled = enabled;
    }

    public final void setParentForType(int type, ViewParent p) {
        switch (type) {
            case 0:
                touchParent = p;
                break;
            case 1:
                nonTouchParent = p;
                break;
        }
    }

    /**
     * Begin a nestable scroll operation along the given axes by looking for an ancestor
     * that accepts it.
     *
     * @param axes the axes to initiate nested scrolling for
     * @param type the type of input which caused this scroll event
     *
     * @return True if a cooperative parent was found or a nested scroll is already in progress.
     *
     * @see #stopNestedScroll(int)
     */
    public boolean startNestedScroll(int axes, int type) {
        // A parent already stored for this type means a scroll is running, so no new search
        // happens.
        if (hasNestedScrollingParent(type)) {
            // Already in progress
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = view.getParent();
            View child = this.view;
            while (parent != null) {
                // Walks up the ancestors. child is the View on the path just below parent, while
                // the target is always this view. A non-View parent leaves child unchanged.
                if (NestedParentHelper.onStartNestedScroll(parent, child, this.view, axes, type)) {
                    // The parent is stored before it is told of acceptance, so dispatches made
                    // from that callback already reach it.
                    setParentForType(type, parent);
                    NestedParentHelper.onNestedScrollAccepted(parent, child, this.view, axes, type);
                    return true;
                }
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    /**
     * Stop a nested scroll in progress for the given type of input.
     *
     * @param type the type of input which caused this scroll event.
     *
     * @see #startNestedScroll(int, int)
     */
    public void stopNestedScroll(int type) {
        ViewParent parent = getParentForType(type);
        // Stopping with no stored parent does nothing.
        if (parent != null) {
            NestedParentHelper.onStopNestedScroll(parent, view, type);
            // Cleared only after the parent is notified.
            setParentForType(type, null);
        }
    }
}
