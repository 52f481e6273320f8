package mobi.briderix.racing.android;

/**
 * Only onEnd has behaviour of its own: it hands the action and segment to RankPanel.runCallback.
 */
public final class RunnableCallback
implements EventContext {
    public final Runnable action;

    public RunnableCallback(Runnable action) {
        this.action = action;
    }

    /**
     * The remaining hooks forward to EventContextDefaults, passing this instance.
     */
    @Override
    public void onStart(GaugeController.GaugeSegment gaugeSegment) {
        EventContextDefaults.onStart(this, gaugeSegment);
    }

    @Override
    public final void onEnd(GaugeController.GaugeSegment segment) {
        RankPanel.runCallback(this.action, segment);
    }

    @Override
    public void onResult(GaugeController.GaugeSegment gaugeSegment, ResultSink2 resultSink) {
        EventContextDefaults.onResult(this, gaugeSegment, resultSink);
    }

    @Override
    public void onStop(GaugeController.GaugeSegment gaugeSegment) {
        EventContextDefaults.onStop(this, gaugeSegment);
    }

    @Override
    public void onResume(GaugeController.GaugeSegment gaugeSegment) {
        EventContextDefaults.onResume(this, gaugeSegment);
    }

    @Override
    public void onPause(GaugeController.GaugeSegment gaugeSegment) {
        EventContextDefaults.onPause(this, gaugeSegment);
    }
}
