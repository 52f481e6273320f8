package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

/**
 * Passes every animation event, with the widget, tier and model it holds, to RankWidget.onFlash.
 * Completion does nothing; the other callbacks delegate to ListenerHooksKt.
 */
public final class RankFlashListener implements EventContext {
    public final RankWidget widget;
    public final Tier tier;
    public final SteppedValue model;

    public RankFlashListener(final RankWidget widget, final Tier tier, final SteppedValue model) {
        this.widget = widget;
        this.tier = tier;
        this.model = model;
    }

    @Override
    public final void event(final AnimationState.TrackEntry entry, final Event event) {
        RankWidget.onFlash(this.widget, this.tier, this.model, entry, event);
    }

    @Override
    public void complete(final AnimationState.TrackEntry entry) {
    }
}
