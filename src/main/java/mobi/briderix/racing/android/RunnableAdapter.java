/*
 * Spine animation-state listener. A completed track entry runs the wrapped runnable through
 * RankWidget.runAction. The other five track events are forwarded to ListenerHooksKt helpers along
 * with this adapter and the entry.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class RunnableAdapter implements EventContext {
    public final Runnable runnable;

    public RunnableAdapter(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void complete(final AnimationState.TrackEntry state) {
        RankWidget.runAction(this.runnable, state);
    }

    @Override
    public void start(final AnimationState.TrackEntry state) { ListenerHooksKt.onStart(this, state); }

    @Override
    public void end(final AnimationState.TrackEntry state) {
        // Spine's end event goes to onResume, dispose goes to onPause and interrupt goes to
        // onStop, so the hook names differ from the event names.
        ListenerHooksKt.onResume(this, state);
    }

    @Override
    public void dispose(final AnimationState.TrackEntry state) { ListenerHooksKt.onPause(this, state); }

    @Override
    public void event(final AnimationState.TrackEntry state, final Event resultSink) { ListenerHooksKt.onResult(this, state, resultSink);
    }

    @Override
    public void interrupt(final AnimationState.TrackEntry state) { ListenerHooksKt.onStop(this, state); }
}
