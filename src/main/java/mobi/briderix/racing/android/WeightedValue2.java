/*
 * Implements the torque curve selector contract; getDefault delegates to CurveSelectorDefaults,
 * passing this selector.
 */
package mobi.briderix.racing.android;

public final class WeightedValue2 implements MarketEngine.TorqueCurve.CurveSelector {
   @Override
   public final float select(MarketEngine.CurvePoint point) {
      return ((MarketEngine.TorqueCurve)null).boostOf(point);
   }

   @Override
   public float getDefault() {
      return CurveSelectorDefaults.getDefault(this);
   }
}
