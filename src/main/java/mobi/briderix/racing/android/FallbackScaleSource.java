package mobi.briderix.racing.android;

public final class FallbackScaleSource implements MarketEngine.TorqueCurve.CurveSelector {
    @Override
    public float getDefault() {
        // The default comes from CurveSelectorDefaults, not from a value held here.
        return CurveSelectorDefaults.getDefault(this);
    }
    
    @Override
    public final float select(final MarketEngine.CurvePoint curvePoint) {
        return ((MarketEngine.TorqueCurve)null).powerOf(curvePoint);
    }
}
