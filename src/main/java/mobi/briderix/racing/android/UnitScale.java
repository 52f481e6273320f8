/*
 * Returns a fixed scale of 1 for any torque curve selector.
 */
package mobi.briderix.racing.android;

public final class UnitScale {
   public static float scaleFor(MarketEngine.TorqueCurve.DefaultCurveSelector selector) {
      return 1.0F;
   }
}
