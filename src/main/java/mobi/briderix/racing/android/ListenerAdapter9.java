package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Forwards each result to ActionHandler.handleDogTagList (the dashboards header) together with the stored target.
 */
public final class ListenerAdapter9 implements ResultListener5 {
    public final ActionHandler target;

    public ListenerAdapter9(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object object, int eventType) {
        EventDispatch.dispatch(this, object, eventType);
    }

    @Override
    public final void onResult(Object callbackArgument) {
        ActionHandler.handleDogTagList(target, callbackArgument);
    }
}
