/*
 * Binds a RaceScreen to the ResultListener5 interface: dispatch hands the value and code to
 * EventDispatch together with this adapter, while onResult goes straight to the screen's retry
 * handler.
 */
package mobi.briderix.racing.android;

/**
 * Forwards every result to RaceScreen.handleRetry along with the wrapped screen.
 */
public final class ObjectHandlerAdapter implements ResultListener5 {
    public final RaceScreen handler;

    public ObjectHandlerAdapter(RaceScreen handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object result) {
        RaceScreen.handleRetry(this.handler, result);
    }
}
