/*
 * Adapts a Dispatcher3 to ResultListener5: onResult passes each result to
 * Dispatcher3.handleResult, and dispatch forwards itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback3 implements ResultListener5 {

    public final Dispatcher3 dispatcher;

    public ForwardingCallback3(final Dispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(final Object object, final int driverType) {
        EventDispatch.dispatch(this, object, driverType);
    }

    @Override
    public final void onResult(final Object object) {
        Dispatcher3.handleResult(dispatcher, object);
    }

}
