package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards each result to ActionHandler.handleAeroMenu (the spoiler button) for the held bar.
 * dispatch hands this relay to EventDispatch.
 */
public final class EventRelay2 implements ResultListener5 {
    public final ActionHandler target;

    public EventRelay2(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object object) {
        ActionHandler.handleAeroMenu(target, object);
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }
}
