/*
 * Keeps an angle clamped to a range chosen by the engine type and reports changes through
 * callbacks. setAngle clamps the value, sets the left and right limit flags and calls
 * onAngleChanged. rotateBy and the step methods add a delta and set the angle with animation, then
 * notify the optional onChange listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class RotationController {
  private static final float ANGLE_STEP = 1f / 60;

  public final RotationCallbacks callbacks;
  public float angle = 0;
  public MarketEngine.EngineType source;
  public Callbacks.ValueCallback<Float> onChange;

  public RotationController(RotationCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public float getAngle() {
    return angle;
  }

  /**
   * setSource must be called before any angle is set or stepped, since the range depends on
   * source.
   */
  public boolean usesHalfRange() {
    return source.isRotary();
  }

  public void stepBackward() {
    this.rotateBy(-ANGLE_STEP);
  }

  public void stepForward() {
    this.rotateBy(ANGLE_STEP);
  }

  public void setSource(MarketEngine.EngineType source) {
    this.source = source;
  }

  public void setListener(Callbacks.ValueCallback<Float> onChange) {
    this.onChange = onChange;
  }

  public void setAngle(float newAngle, boolean animate) {
    this.angle = clampAngle(newAngle);

    if (usesHalfRange()) {
      this.callbacks.setLeftLimit(this.angle <= -45f);
      this.callbacks.setRightLimit(this.angle >= 45f);
    } else {
      this.callbacks.setLeftLimit(this.angle <= -90f);
      this.callbacks.setRightLimit(this.angle >= 90f);
    }

    this.callbacks.onAngleChanged(this.angle, animate);
  }

  public void rotateBy(float delta) {
    float newAngle = this.getAngle() + delta;

    this.setAngle(newAngle, true);

    if (this.onChange != null) {
      this.onChange.invoke(this.angle);
    }
  }

  public final float clampAngle(float angle) {
    float clamped = usesHalfRange() ? MathUtils.clamp(angle, -45f, 45f) : MathUtils.clamp(angle,
        -90f, 90f);

    // Values nearer zero than one step snap to 0: 0.01 becomes 0, since 1/60 is about 0.0167. With
    // a rotary source, 50 clamps to 45.
    return Math.abs(clamped) < ANGLE_STEP ? 0f : clamped;
  }

  public interface RotationCallbacks {
    void setLeftLimit(boolean atLimit);

    void setRightLimit(boolean atLimit);

    void onAngleChanged(float angle, boolean animate);
  }
}
