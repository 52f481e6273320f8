/*
 * Binds a CategoryWidget and a MarketFilter so that each ResultListener5 result is handed,
 * together with both, to CategoryWidget.notifySelection. Dispatch goes through EventDispatch with
 * this forwarder.
 */
package mobi.briderix.racing.android;

public final class ListenerForwarder2 implements ResultListener5 {
    public final CategoryWidget owner;
    public final MarketFilter listener;

    public ListenerForwarder2(CategoryWidget owner, MarketFilter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        CategoryWidget.notifySelection(owner, listener, result);
    }
}
