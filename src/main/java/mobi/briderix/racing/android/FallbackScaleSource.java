package mobi.briderix.racing.android;

public final class FallbackScaleSource implements MarketEngine.TorqueCurve.CurveSelector {
    @Override
    public float getDefault() {
        // The same default as the curve's own selectors (getPowerAt): 0 when the curve has no points.
        return 0;
    }
    
    @Override
    public final float select(final MarketEngine.CurvePoint curvePoint) {
        return ((MarketEngine.TorqueCurve)null).powerOf(curvePoint);
    }
}
