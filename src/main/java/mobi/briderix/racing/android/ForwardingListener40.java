/*
 * Listens to a Spine AnimationState for a RatingHeadWidget and a SteppedValue captured at
 * construction. Completing a track entry hands both, with that entry, to
 * RatingHeadWidget.handleSegmentEvent. The start, event, end, interrupt and dispose callbacks each
 * go to a ListenerHooksKt helper; by the code, end maps to onResume and dispose to onPause.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public final class ForwardingListener40 implements EventContext {
    public final RatingHeadWidget owner;
    public final SteppedValue target;

    public ForwardingListener40(RatingHeadWidget ratingHeadWidget, SteppedValue progressModel) {
        this.owner = ratingHeadWidget;
        this.target = progressModel;
    }

    @Override
    public final void complete(AnimationState.TrackEntry gaugeSegment) {
        // Only completion reaches the widget, carrying the captured target.
        RatingHeadWidget.handleSegmentEvent(this.owner, this.target, gaugeSegment);
    }

    @Override
    public void start(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onStart(this, gaugeSegment);
    }

    @Override
    public void event(AnimationState.TrackEntry gaugeSegment, Event resultSink2) {
        ListenerHooksKt.onResult(this, gaugeSegment, resultSink2);
    }

    @Override
    public void end(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onResume(this, gaugeSegment);
    }

    @Override
    public void interrupt(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onStop(this, gaugeSegment);
    }

    @Override
    public void dispose(AnimationState.TrackEntry gaugeSegment) {
        ListenerHooksKt.onPause(this, gaugeSegment);
    }
}
