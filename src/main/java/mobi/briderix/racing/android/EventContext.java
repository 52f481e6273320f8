/*
 * An AnimationStateListener with default bodies for every callback except complete, so an
 * implementer writes only complete. Each default passes this listener and the track entry, plus
 * the event for event, to a static method in ListenerHooksKt.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

/**
 * Animation listener that needs only complete; the other callbacks default to the shared hooks
 * in ListenerHooksKt.
 */
public interface EventContext extends AnimationState.AnimationStateListener {
    @Override
    default void start(AnimationState.TrackEntry entry) {
        ListenerHooksKt.onStart(this, entry);
    }

    @Override
    default void interrupt(AnimationState.TrackEntry entry) {
        ListenerHooksKt.onStop(this, entry);
    }

    @Override
    default void end(AnimationState.TrackEntry entry) {
        ListenerHooksKt.onResume(this, entry);
    }

    @Override
    default void dispose(AnimationState.TrackEntry entry) {
        ListenerHooksKt.onPause(this, entry);
    }

    @Override
    default void event(AnimationState.TrackEntry entry, Event event) {
        ListenerHooksKt.onResult(this, entry, event);
    }
}
