/*
 * Implements the Spine animation state callbacks by forwarding each one to a static hook.
 * Completion goes to RatingHeadWidget.listenForRankChange with only the track entry. Start, event,
 * interrupt, end and dispose each pass this listener and the entry, plus the event where there is
 * one, to ListenerHooksKt. The listener holds no state of its own.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class ForwardingListener38 implements EventContext {
    @Override
    public final void complete(AnimationState.TrackEntry entity) {
        RatingHeadWidget.listenForRankChange(entity);
    }

    @Override
    public void start(AnimationState.TrackEntry entity) {
        ListenerHooksKt.onStart(this, entity);
    }

    @Override
    public void event(AnimationState.TrackEntry entity, Event state) {
        ListenerHooksKt.onResult(this, entity, state);
    }

    @Override
    public void interrupt(AnimationState.TrackEntry entity) {
        ListenerHooksKt.onStop(this, entity);
    }

    @Override
    public void end(AnimationState.TrackEntry entity) {
        ListenerHooksKt.onResume(this, entity);
    }

    @Override
    public void dispose(AnimationState.TrackEntry entity) {
        ListenerHooksKt.onPause(this, entity);
    }
}
