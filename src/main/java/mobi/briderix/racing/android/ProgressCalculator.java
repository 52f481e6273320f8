/*
 * Supplies the curve selector's default from UnitScale.scaleFor for this instance, and maps each
 * curve point through Evaluator.torqueOf.
 */
package mobi.briderix.racing.android;

public final class ProgressCalculator implements TorqueCurve.Evaluator.DefaultCurveSelector {

    @Override
    public float getDefault() {
        return UnitScale.scaleFor(this);
    }

    @Override
    public final float select(TorqueCurve.CurvePoint point) {
        return ((TorqueCurve.Evaluator) null).torqueOf(point);
    }
}
