package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards results to ActionHandler.handleSoloTop (the header's solo top button) with the held target.
 */
public final class DelegatingSubscriber implements ResultListener5 {
    public final ActionHandler target;

    public DelegatingSubscriber(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object o, int code) {
        EventDispatch.dispatch(this, o, code);
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.handleSoloTop(target, result);
    }
}
