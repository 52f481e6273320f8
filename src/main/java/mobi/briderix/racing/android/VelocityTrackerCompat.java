/*
 * Wraps android.view.VelocityTracker so that velocities on axes other than X and Y can be read
 * below API 34 (UPSIDE_DOWN_CAKE). addMovement feeds every event to the platform tracker. On older
 * releases it also feeds rotary-encoder events to a MotionVelocityTracker, kept per tracker in a
 * shared map. The compute methods update both trackers. getAxisVelocityCompat reads from the
 * platform on API 34 and above, from getXVelocity or getYVelocity for X and Y, and from the side
 * tracker otherwise.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {

    /**
     * Weak keys let an entry be dropped once its VelocityTracker is no longer referenced
     * elsewhere. The synchronized wrapper serializes single calls on the map.
     */
    public static Map<VelocityTracker, MotionVelocityTracker> trackerHistory =
            Collections.synchronizedMap(new WeakHashMap<VelocityTracker, MotionVelocityTracker>());

    public static void addMovement(VelocityTracker velocityTracker, MotionEvent event) {
        velocityTracker.addMovement(event);

        // Rotary encoder events are tracked separately before API 34
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
            if (!trackerHistory.containsKey(velocityTracker)) {
                trackerHistory.put(velocityTracker, new MotionVelocityTracker());
            }
            MotionVelocityTracker tracker = trackerHistory.get(velocityTracker);
            tracker.addEvent(event);
        }
    }

    public static void computeVelocity(VelocityTracker velocityTracker, int units) {
        // Float.MAX_VALUE as the limit means no practical cap on the computed velocity.
        computeVelocityLimited(velocityTracker, units, Float.MAX_VALUE);
    }

    public static void computeVelocityLimited(
            VelocityTracker velocityTracker, int units, float maxVelocity) {
        velocityTracker.computeCurrentVelocity(units, maxVelocity);
        MotionVelocityTracker tracker = getHistory(velocityTracker);
        // A side tracker exists only after a rotary-encoder event was added below API 34, so this
        // is often null.
        if (tracker != null) {
            tracker.updateScroll(units, maxVelocity);
        }
    }

    public static float getAxisVelocityCompat(VelocityTracker velocityTracker, int axis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34.getAxisVelocity(velocityTracker, axis);
        } else if (axis == MotionEvent.AXIS_X) {
            return velocityTracker.getXVelocity();
        } else if (axis == MotionEvent.AXIS_Y) {
            return velocityTracker.getYVelocity();
        } else {
            MotionVelocityTracker tracker = getHistory(velocityTracker);
            if (tracker != null) {
                return tracker.getAxisValue(axis);
            }
        }

        // Reached only below API 34, for an axis other than X or Y, when no side tracker exists
        // for this VelocityTracker.
        return 0;
    }

    public static MotionVelocityTracker getHistory(VelocityTracker velocityTracker) {
        return trackerHistory.get(velocityTracker);
    }

    public static class Api34 {

        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }
    }
}
