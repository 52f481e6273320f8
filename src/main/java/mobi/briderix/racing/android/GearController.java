/*
 * Moves a frozen gear animation by setting its track time directly, easing it toward
 * state.gearProgress, which is a 0..1 fraction of the animation's duration.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class GearController extends ActorSlot {
  public float currentValue;
  public final float maxValue;

  public GearController(ItemSlotTable2 slot) {
    super(16, slot);

    // Starts at Float.MIN_VALUE instead of 0, so a first target of 0 still counts as a change and
    // triggers an update.
    currentValue = Float.MIN_VALUE;

    // A time scale of 0 stops playback, so the track moves only when tick sets its time. maxValue
    // holds the full duration.
    view.setAnimation(0, "gear_all", false).setTimeScale(0);
    maxValue = view.getAnimationState().getCurrent(0).getAnimation().getDuration();
  }

  @Override
  public void tick(float deltatime) {
    if (currentValue == state.gearProgress) {
      return;
    }

    currentValue = approach(deltatime, state.gearProgress);

    // Once the value is within deltatime of the target it snaps to it, so the approach finishes
    // instead of hovering.
    if (MathUtils.isEqual(currentValue, state.gearProgress, deltatime)) {
      currentValue = state.gearProgress;
    }

    view.getAnimationState().getCurrent(0).setTrackTime(currentValue * maxValue);
  }

  /**
   * Steps the track time by delta seconds toward the target, then returns the result as a clamped
   * fraction. For example, with duration 2, time 1 (fraction 0.5), target 0.8 and delta 0.1, the
   * time becomes 1.1 and the method returns 0.55.
   */
  public final float approach(float delta, float targetValue) {
    float speed = delta;

    float value = view.getAnimationState().getCurrent(0).getTrackTime();
    float l = maxValue;
    float f = MathUtils.norm(0, l, value);

    if (f > targetValue) {
      value -= speed;
    } else if (f < targetValue) {
      value += speed;
    }

    float value1 = MathUtils.norm(0, l, value);

    return MathUtils.clamp(value1, 0, 1);
  }
}
