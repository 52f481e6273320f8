package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards each result to ActionHandler.handleShowDialog (the level button) with the handler given at construction.
 */
public final class LevelChangeClickListener implements ResultListener5 {
    public final ActionHandler target;

    public LevelChangeClickListener(ActionHandler trigger) {
        this.target = trigger;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object trigger) {
        ActionHandler.handleShowDialog(this.target, trigger);
    }
}
