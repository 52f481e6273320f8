package mobi.briderix.racing.android;

/**
 * Passes each lifecycle callback to shared hook functions with itself as the context. onDispose
 * goes to the rating widget instead.
 */
public final class ForwardingListener38 implements EventContext {
    @Override
    public final void onDispose(GaugeController.GaugeSegment entity) {
        RatingHeadWidget.listenForRankChange(entity);
    }

    @Override
    public void onStart(GaugeController.GaugeSegment entity) {
        ListenerHooksKt.onStart(this, entity);
    }

    @Override
    public void onEvent(GaugeController.GaugeSegment entity, ResultSink2 state) {
        ListenerHooksKt.onResult(this, entity, state);
    }

    @Override
    public void onPause(GaugeController.GaugeSegment entity) {
        ListenerHooksKt.onStop(this, entity);
    }

    @Override
    public void onResume(GaugeController.GaugeSegment entity) {
        ListenerHooksKt.onResume(this, entity);
    }

    @Override
    public void onStop(GaugeController.GaugeSegment entity) {
        ListenerHooksKt.onPause(this, entity);
    }
}
