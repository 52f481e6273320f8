/*
 * Spine animation-state listener that runs the stored Runnable through CarWashPanel.runCallback
 * when a track entry completes. Start, event, interrupt, end and dispose notifications each go to
 * a ListenerHooksKt helper together with this listener and the track entry.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class RunnableCallback
implements EventContext {
    public final Runnable action;

    public RunnableCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void start(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onStart(this, gaugeSegment);
    }

    @Override
    public final void complete(AnimationState.TrackEntry segment) {
        // The same action runs for every completion this listener receives.
        CarWashPanel.runCallback(this.action, segment);
    }

    @Override
    public void event(AnimationState.TrackEntry gaugeSegment, Event resultSink) {
        ListenerHooksKt.onResult(this, gaugeSegment, resultSink);
    }

    @Override
    public void interrupt(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onStop(this, gaugeSegment);
    }

    @Override
    public void end(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onResume(this, gaugeSegment);
    }

    @Override
    public void dispose(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onPause(this, gaugeSegment);
    }
}
