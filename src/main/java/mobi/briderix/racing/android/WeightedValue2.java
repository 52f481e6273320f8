package mobi.briderix.racing.android;

/**
 * Curve selector whose default value comes from CurveSelectorDefaults.
 */
public final class WeightedValue2 implements TorqueCurves.TorqueCurve.CurveSelector {
   @Override
   public final float valueAt(TorqueCurves.CurvePoint point) {
      return ((TorqueCurves.TorqueCurve)null).boostOf(point);
   }

   @Override
   public float getDefault() {
      return CurveSelectorDefaults.getDefault(this);
   }
}
