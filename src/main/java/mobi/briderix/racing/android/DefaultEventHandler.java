package mobi.briderix.racing.android;

/**
 * Forwards every lifecycle callback to EventContextDefaults, passing itself as the context.
 */
public final class DefaultEventHandler implements EventContext {
    @Override
    public void onPause(GaugeController.GaugeSegment dynamicObject) {
        EventContextDefaults.onPause(this, dynamicObject);
    }

    @Override
    public void onResume(GaugeController.GaugeSegment dynamicObject) {
        EventContextDefaults.onResume(this, dynamicObject);
    }

    @Override
    public void onStart(GaugeController.GaugeSegment dynamicObject) {
        EventContextDefaults.onStart(this, dynamicObject);
    }

    @Override
    public void onStop(GaugeController.GaugeSegment dynamicObject) {
        EventContextDefaults.onStop(this, dynamicObject);
    }

    @Override
    public void onResult(GaugeController.GaugeSegment dynamicObject, ResultSink resultSink) {
        EventContextDefaults.onResult(this, dynamicObject, resultSink);
    }

    /**
     * onEnd is final and skips the defaults helper, going straight to GaugeSegmentCallbacks.
     */
    @Override
    public final void onEnd(GaugeController.GaugeSegment dynamicObject) {
        GaugeSegmentCallbacks.onSegmentEnd(dynamicObject);
    }
}
