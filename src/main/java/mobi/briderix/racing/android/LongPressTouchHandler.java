/*
 * Touch listener that opens a ListPopup2 on a long press of an anchor view, then forwards the same
 * gesture into the popup's list so that press, drag and release can choose an item. While
 * longPressTriggered is false, onTouchNoPopup posts two tasks on ACTION_DOWN: one stops the parent
 * intercepting after the tap timeout, and one calls forceLongPress later. UP, CANCEL or a move
 * past the slop removes them. Once triggered, onTouch sends events to onTouchWithPopup, which maps
 * coordinates from the anchor to the list through screen positions, and it dismisses the popup
 * when forwarding stops.
 */
package mobi.briderix.racing.android;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchHandler implements View.OnTouchListener, View.OnAttachStateChangeListener {
	// dependencies
	public final View view;
	public final float touchSlop;
	public final int tapTimeout;
	/**
	 * Delay for LongPressTask, the integer mean of the tap and system long-press timeouts; 100 and
	 * 500 ms would give 300 ms.
	 */
	public final int longPressTimeout;

	// state
	public int pointerId;
	/**
	 * Routes onTouch: true sends events to the popup list, false to the anchor tracking.
	 */
	public boolean longPressTriggered;

	public Runnable disallowParentTask;
	public Runnable longPressTask;

	/**
	 * Buffer for the on-screen location of a view, used to convert event
	 * coordinates between the anchor view and the popup list.
	 */
	public final int[] viewLocation = new int[2];

	public LongPressTouchHandler(View toAnchor) {
		view = toAnchor;

		view.setLongClickable(true);
		view.addOnAttachStateChangeListener(this);

		touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
		tapTimeout = ViewConfiguration.getTapTimeout();
		// midway between the tap timeout and the system long press timeout
		longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
	}

	/**
	 * Whether the point lies inside the view, extended by the slop on every side.
	 */
	public static boolean isInsideView(View view, float x, float y, float slop) {
		// Coordinates are local to the view; width 200 and slop 8 accept x from -8 up to, but not
		// including, 208.
		return (x >= -slop && y >= -slop && x < ((view.getRight() - view.getLeft()) + slop)
				&& y < ((view.getBottom() - view.getTop()) + slop));
	}

	public final void cancelPendingCallbacks() {
		if (longPressTask != null) {
			view.removeCallbacks(longPressTask);
		}

		if (disallowParentTask != null) {
			view.removeCallbacks(disallowParentTask);
		}
	}

	public abstract ListPopup2 getPopup();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onViewAttachedToWindow(View v) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onViewDetachedFromWindow(View v) {
		// Detaching clears the routing flag and pointer and drops the parent task.
		longPressTriggered = false;
		pointerId = -1;

		if (disallowParentTask != null) {
			view.removeCallbacks(disallowParentTask);
		}
	}

	public boolean showPopup() {
		ListPopup2 popup = getPopup();
		if (popup != null && !popup.isShowing()) {
			popup.show();
		}

		return true;
	}

	public boolean dismissPopup() {
		ListPopup2 popup = getPopup();
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}

		return true;
	}

	public void forceLongPress() {
		// Pending tasks are removed first. When the guard passes and the popup opens, a synthetic
		// ACTION_CANCEL ends the view's own handling of the gesture, and the flag routes later
		// events to the popup.
		cancelPendingCallbacks();

		View source = view;

		// Long press is ignored for a view that is disabled or already long clickable.
		if (source.isEnabled() && !source.isLongClickable() && showPopup()) {
			source.getParent().requestDisallowInterceptTouchEvent(true);
			final long now = SystemClock.uptimeMillis();
			final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
			source.onTouchEvent(cancel);
			cancel.recycle();
			longPressTriggered = true;
		}
	}

	/**
	 * Forwards the event to the popup list while the popup is showing.
	 */
	public final boolean onTouchWithPopup(MotionEvent e) {
		View src = view;

		ListPopup2 popup = getPopup();
		if (popup == null || !popup.isShowing()) {
			return false;
		}

		PopupListView dst = (PopupListView) popup.getListView();
		if (dst == null || !dst.isShown()) {
			return false;
		}

		boolean handled = false;

		// A history-free copy is moved into screen coordinates, then into the list's. It is
		// dispatched with the pointer recorded at ACTION_DOWN and then recycled, leaving the
		// original event untouched.
		MotionEvent localEvent = MotionEvent.obtainNoHistory(e);
		offsetToScreen(src, localEvent);
		offsetFromScreen(dst, localEvent);
		handled = dst.dispatchTouch(localEvent, pointerId);
		localEvent.recycle();

		// if event was not cancellation - pass it further
		int action = e.getActionMasked();
		// UP and CANCEL return false even when handled, which makes onTouch dismiss the popup.
		boolean keepGoing = (action != MotionEvent.ACTION_UP) && (action != MotionEvent.ACTION_CANCEL);

		return handled && keepGoing;
	}

	/**
	 * Tracks the touch on the anchor view and schedules the callbacks
	 * that end in {@link #forceLongPress()}.
	 */
	public final boolean onTouchNoPopup(MotionEvent e) {
		View src = view;

		if (!src.isEnabled()) {
			return false;
		}

		final int actionMasked = e.getActionMasked();
		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN: {
				pointerId = e.getPointerId(0);
				if (disallowParentTask == null) {
					disallowParentTask = new DisallowParentTask();
				}
				src.postDelayed(disallowParentTask, tapTimeout);

				if (longPressTask == null) {
					longPressTask = new LongPressTask();
				}
				src.postDelayed(longPressTask, longPressTimeout);
				break;
			}

			case MotionEvent.ACTION_MOVE:
				final int index = e.findPointerIndex(pointerId);
				if (index < 0) {
					return false;
				}

				final float x = e.getX(index);
				final float y = e.getY(index);
				if (!isInsideView(src, x, y, touchSlop)) {
					cancelPendingCallbacks();

					// Don't let the parent intercept our events.
					src.getParent().requestDisallowInterceptTouchEvent(true);
					// Returning true makes onTouch open the popup at once, so dragging out of the
					// view before the timeout also shows it.
					return true;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				cancelPendingCallbacks();
				break;
		}

		return false;
	}

	public final boolean offsetToScreen(View src, MotionEvent event) {
		src.getLocationOnScreen(viewLocation);
		event.offsetLocation(viewLocation[0], viewLocation[1]);
		return true;
	}

	public final boolean offsetFromScreen(View src, MotionEvent event) {
		src.getLocationOnScreen(viewLocation);
		event.offsetLocation(-viewLocation[0], -viewLocation[1]);
		return true;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean wasTriggered = longPressTriggered;
		boolean res;
		if (wasTriggered) {
			res = onTouchWithPopup(event);
			if (!res) {
				// dismissPopup returns true, so res ends up false: the popup closes and
				// longPressTriggered is cleared.
				res = !dismissPopup();
			}
		} else {
			res = onTouchNoPopup(event);
			if (res) {
				res = showPopup();
				if (res) {
					final long now = SystemClock.uptimeMillis();
					// Cancels the anchor's own gesture once the popup opens from a drag out of the
					// view.
					final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
					this.view.onTouchEvent(cancel);
					cancel.recycle();
				}
			}
		}
		longPressTriggered = res;

		// Returns true while triggered, even for the event that ended it, so the anchor does not
		// also handle that event.
		return res || wasTriggered;
	}

	public class DisallowParentTask implements Runnable {
		@Override
		public void run() {
			final ViewParent parent = view.getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
		}
	}

	public class LongPressTask implements Runnable {
		@Override
		public void run() {
			forceLongPress();
		}
	}
}
