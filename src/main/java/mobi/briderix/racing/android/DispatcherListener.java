/*
 * Adapts a Dispatcher6 to ResultListener5: onResult passes each event to Dispatcher6.handleResult
 * with the held delegate, and dispatch routes itself through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DispatcherListener implements ResultListener5<Object> {
    public final Dispatcher6 delegate;

    public DispatcherListener(Dispatcher6 d) {
        this.delegate = d;
    }

    @Override
    public void dispatch(Object event, int mode) {
        EventDispatch.dispatch(this, event, mode);
    }

    @Override
    public final void onResult(Object event) {
        Dispatcher6.handleResult(delegate, event);
    }
}
