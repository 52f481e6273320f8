package mobi.briderix.racing.android;

/**
 * Sends gauge segment events to RatingHeadWidget.handleSegmentEvent with the owner and target
 * captured here.
 */
public final class ForwardingListener40 implements EventContext {
    public final RatingHeadWidget owner;
    public final ProgressModel target;

    public ForwardingListener40(RatingHeadWidget ratingHeadWidget, ProgressModel progressModel) {
        this.owner = ratingHeadWidget;
        this.target = progressModel;
    }

    @Override
    public final void onEvent(GaugeController.GaugeSegment gaugeSegment) {
        RatingHeadWidget.handleSegmentEvent(this.owner, this.target, gaugeSegment);
    }

    /**
     * The remaining lifecycle callbacks fall through to the ListenerHooksKt defaults and do
     * nothing widget-specific here.
     */
    @Override
    public void onStart(GaugeController.GaugeSegment gaugeSegment) {
        ListenerHooksKt.onStart(this, gaugeSegment);
    }

    @Override
    public void onResult(GaugeController.GaugeSegment gaugeSegment, ResultSink2 resultSink2) {
        ListenerHooksKt.onResult(this, gaugeSegment, resultSink2);
    }

    @Override
    public void onResume(GaugeController.GaugeSegment gaugeSegment) {
        ListenerHooksKt.onResume(this, gaugeSegment);
    }

    @Override
    public void onStop(GaugeController.GaugeSegment gaugeSegment) {
        ListenerHooksKt.onStop(this, gaugeSegment);
    }

    @Override
    public void onPause(GaugeController.GaugeSegment gaugeSegment) {
        ListenerHooksKt.onPause(this, gaugeSegment);
    }
}
