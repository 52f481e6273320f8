package mobi.briderix.racing.android;

/**
 * Only runAction is specific: it passes runnable and state to RankWidget.runAction. The lifecycle
 * callbacks delegate to ListenerHooksKt.
 */
public final class RunnableAdapter implements EventContext {
    public final Runnable runnable;

    public RunnableAdapter(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void runAction(final GaugeController.GaugeSegment state) {
        RankWidget.runAction(this.runnable, state);
    }

    @Override
    public void onStart(final GaugeController.GaugeSegment state) { ListenerHooksKt.onStart(this, state); }

    @Override
    public void onResume(final GaugeController.GaugeSegment state) {
        ListenerHooksKt.onResume(this, state);
    }

    @Override
    public void onPause(final GaugeController.GaugeSegment state) { ListenerHooksKt.onPause(this, state); }

    @Override
    public void onResult(final GaugeController.GaugeSegment state, final ResultSink2 resultSink) { ListenerHooksKt.onResult(this, state, resultSink);
    }

    @Override
    public void onStop(final GaugeController.GaugeSegment state) { ListenerHooksKt.onStop(this, state); }
}
