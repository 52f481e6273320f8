/*
 * Tracks engine pressure for one engine controller and raises overpressure once per reset.
 * accumulateOverpressure records the peak, and adds elapsed time while pressure is above 25 and at
 * least the guarded timer value set by updateTimer. On the first accumulation it boosts the engine
 * with the OVERPRESSURE damage type. reset clears that state but leaves the timer value. Two
 * static helpers compute eased values from libGDX exp10 interpolation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class OverpressureMonitor {
  public final GuardedFloat overpressureTimer = new GuardedFloat(0.0F);
  public final CarEngineController ship;
  public final PressureState state;
  public OverpressureMonitor(CarEngineController engineController) {
    ship = engineController;
    state = new PressureState();
  }

  /**
   * Returns f, amount times scale, inside [start, end]; below start it eases up from 0, and
   * between end and limit it eases back toward 0, always clamped to [0, f]. A negative start is
   * raised to 0.
   */
  public static float calculateRampedValue(float start, float end, float limit, float value, float amount, float scale) {
    float f = amount * scale;
    if (start < 0.0F)
      start = 0.0F;

      if ((value >= start) && (value <= end)) {
          return f;
      }

      if (value < start) {
          return MathUtils.clamp(Interpolation.exp10.apply(0.0F, f, value / start), 0.0F, f);
      }

      if (value > end) {
          return MathUtils.clamp(f - Interpolation.exp10.apply(0.0F, f, (value - end) / (limit - end)), 0.0F, f);
      }

      return 0.0F;
  }
  /**
   * Values above threshold give f; lower values follow exp10In from 0 at value 0, and Math.min
   * keeps the result at most f.
   */
  public static float calculateRampIn(float threshold, float value, float amount, float scale) {
    float f = amount * scale;
    float ramp;
    if (value > threshold) {
      ramp = f;
    } else {
      ramp = Interpolation.exp10In.apply(0.0F, f, value / threshold);
    }
    return Math.min(ramp, f);
  }

  public void reset() {
    state.reset();
  }

  public float getPeak() {
    return state.peak;
  }

  public float accumulateOverpressure(float delta, float pressure) {
    state.peak = Math.max(state.peak, pressure);
    if ((pressure > 25.0F) && (pressure >= overpressureTimer.getValue())) {
      PressureState pressureState = state;
      pressureState.accumulated += delta;
      // The overpressured flag makes setBoosted run only once until reset, however many frames
      // stay above the threshold.
      if ((!pressureState.overpressured) && (pressureState.accumulated > 0.0F)) {
        pressureState.overpressured = true;
        ship.getEngine().setBoosted(true, DamageType.OVERPRESSURE);
      }
    }
    return pressure;
  }

  public void updateTimer(float value) {
    overpressureTimer.setValue(value);
  }

  public static class PressureState
  {
    public float accumulated = 0.0F;
    public float peak = 0.0F;
    public boolean overpressured = false;

    public void reset()
    {
      accumulated = 0.0F;
      peak = 0.0F;
      overpressured = false;
    }
  }
}
