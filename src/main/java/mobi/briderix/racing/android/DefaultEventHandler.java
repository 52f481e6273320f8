/*
 * Spine animation listener that forwards each track callback to a static hook, passing itself and
 * the track entry. dispose goes to onPause, end to onResume, start to onStart, interrupt to
 * onStop, and event to onResult along with the event. Only complete goes elsewhere: to
 * GaugeSegmentCallbacks.onSegmentEnd, without the handler.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class DefaultEventHandler implements EventContext {
    @Override
    public void dispose(AnimationState.TrackEntry dynamicObject) {
        ListenerHooksKt.onPause(this, dynamicObject);
    }

    @Override
    public void end(AnimationState.TrackEntry dynamicObject) {
        ListenerHooksKt.onResume(this, dynamicObject);
    }

    @Override
    public void start(AnimationState.TrackEntry dynamicObject) {
        ListenerHooksKt.onStart(this, dynamicObject);
    }

    @Override
    public void interrupt(AnimationState.TrackEntry dynamicObject) {
        ListenerHooksKt.onStop(this, dynamicObject);
    }

    @Override
    public void event(AnimationState.TrackEntry dynamicObject, Event resultSink) {
        ListenerHooksKt.onResult(this, dynamicObject, resultSink);
    }

    @Override
    public final void complete(AnimationState.TrackEntry dynamicObject) {
        GaugeSegmentCallbacks.onSegmentEnd(dynamicObject);
    }
}
