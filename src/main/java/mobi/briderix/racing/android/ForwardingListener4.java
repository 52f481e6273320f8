/*
 * Adapts ResultListener5 to a TransactionListView. Each result goes to
 * TransactionListView.toggleFilter together with the sink, and dispatch is delegated to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener4 implements ResultListener5 {

    public final TransactionListView sink;

    public ForwardingListener4(TransactionListView sink) {
        this.sink = sink;
    }

    @Override
    public void dispatch(Object ec, int flags) {
        EventDispatch.dispatch(this, ec, flags);
    }

    @Override
    public final void onResult(Object value) {
        TransactionListView.toggleFilter(sink, value);
    }
}
