package mobi.briderix.racing.android;

/**
 * Forwards each result to ActionHandler.onDashboardClick together with the stored target.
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
        ActionHandler.onDashboardClick(target, callbackArgument);
    }
}
