/*
 * Tracks fling velocity from motion events. processMotion refetches the minimum and maximum fling
 * thresholds when the source, device or pointer id changes. It then feeds the event to a lazily
 * obtained VelocityTracker and scales the result by config.getValue. The result is stored in
 * velocity only when it reaches the minimum, and it is clamped to the maximum. Threshold lookup
 * and velocity computation are pluggable; the short constructor uses ViewConfiguration and
 * VelocityTrackerCompat.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class VelocityScroller {
  public interface ThresholdProvider {
    /**
     * Fills `out` with the thresholds.
     */
    void fillThresholds(Context context, int[] out, MotionEvent motionEvent, int pointerId);
  }

  public interface VelocityComputer {
    float computeVelocityValue(
            VelocityTracker velocityTracker, MotionEvent motionEvent, int pointerId);
  }

  public final Context context;
  public final ThresholdProvider thresholdProvider;
  public final VelocityComputer velocityComputer;
  public final ProgressControl config;
  /**
   * These start at -1, so the first event normally counts as a change and triggers a threshold
   * lookup.
   */
  public int lastSource = -1;
  public int lastDeviceId = -1;
  public int lastAction = -1;
  public VelocityTracker velocityTracker;
  public float velocity;

  /**
   * Index 0 is the minimum fling velocity and index 1 the maximum. The ThresholdProvider fills
   * both in place.
   */
  public final int[] thresholds = {Integer.MAX_VALUE, 0};

  public VelocityScroller(Context context, ProgressControl config) {
    this(
        context,
        config,
        VelocityScroller::computeThresholds,
        VelocityScroller::computeVelocity);
  }

  public VelocityScroller(
          Context context,
          ProgressControl config,
          ThresholdProvider thresholdProvider,
          VelocityComputer velocityComputer) {
    this.context = context;
    this.config = config;
    this.thresholdProvider = thresholdProvider;
    this.velocityComputer = velocityComputer;
  }

  public final boolean updateThresholds(MotionEvent motionEvent, int pointerId) {
    int source = motionEvent.getSource();
    int deviceId = motionEvent.getDeviceId();
    // Thresholds are cached per source, device and pointer id. The method returns true only when
    // they were just refetched.
    if (lastSource == source && lastDeviceId == deviceId && lastAction == pointerId) {
      return false;
    }
    thresholdProvider.fillThresholds(this.context, thresholds, motionEvent, pointerId);
    lastSource = source;
    lastDeviceId = deviceId;
    lastAction = pointerId;
    return true;
  }

  public final float computeScaledVelocity(MotionEvent motionEvent, int pointerId) {
    // The tracker is obtained lazily and kept across events so it accumulates movement history.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    return velocityComputer.computeVelocityValue(velocityTracker, motionEvent, pointerId);
  }

  public static void computeThresholds(
          Context context, int[] out, MotionEvent motionEvent, int pointerId) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    out[0] =
            configuration.getScaledMinimumFlingVelocity(
                    motionEvent.getDeviceId(),
                    pointerId,
                    motionEvent.getSource());
    out[1] =
            configuration.getScaledMaximumFlingVelocity(
                    motionEvent.getDeviceId(),
                    pointerId,
                    motionEvent.getSource());
  }

  public static float computeVelocity(
          VelocityTracker velocityTracker, MotionEvent motionEvent, int pointerId) {
    // A unit of 1000 ms gives velocities per second, the same unit as the scaled fling velocities
    // from ViewConfiguration.
    int unitTimeMs = 1000;
    VelocityTrackerCompat.addMovement(velocityTracker, motionEvent);
    VelocityTrackerCompat.computeVelocity(velocityTracker, unitTimeMs);
    return VelocityTrackerCompat.getAxisVelocityCompat(velocityTracker, pointerId);
  }

  public void processMotion(MotionEvent motionEvent, int pointerId) {
    boolean isDeviceChanged = updateThresholds(motionEvent, pointerId);

    // A minimum of Integer.MAX_VALUE means no velocity can pass, so the tracker is recycled and
    // nulled, and a later event obtains a fresh one.
    if (thresholds[0] == Integer.MAX_VALUE) {
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      return;
    }

    float scaledVelocity = computeScaledVelocity(motionEvent, pointerId);
    scaledVelocity *= config.getValue();

    float sign = Math.signum(scaledVelocity);
    // The config is reset when the thresholds were just refetched, or when the new sign is nonzero
    // and differs from the stored velocity's sign. For example, a stored 300 and a new -50 cause a
    // reset. A zero velocity never causes a reset by sign alone.
    if (isDeviceChanged || (sign != Math.signum(this.velocity) && sign != 0)) {
      this.config.reset();
    }

    // Below the minimum, the stored velocity is left unchanged. For example, with a minimum of 50,
    // a scaled -30 returns early, even after a reset.
    if (Math.abs(scaledVelocity) < thresholds[0]) {
      return;
    }
    // Clamps to the range from -max to max. With a max of 8000, 9500 becomes 8000 and -9500
    // becomes -8000.
    scaledVelocity =
            Math.max(-thresholds[1], Math.min(scaledVelocity, thresholds[1]));

    // A velocity the config rejects is stored as 0 rather than leaving the previous value.
    velocity = config.isValid(scaledVelocity) ? scaledVelocity : 0f;
  }
}
