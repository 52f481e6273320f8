/*
 * Adapts Dispatcher6 to ResultListener5. Results go to Dispatcher6.deliverResult along with the
 * owner, and dispatch calls go to EventDispatch.dispatch along with this listener.
 */
package mobi.briderix.racing.android;

public final class ProxyListener3 implements ResultListener5 {
    public final Dispatcher6 owner;

    public ProxyListener3(Dispatcher6 dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void dispatch(Object event, int id) {
        EventDispatch.dispatch(this, event, id);
    }

    @Override
    public final void onResult(Object result) {
        Dispatcher6.deliverResult(owner, result);
    }
}
