/*
 * Forwards onResult to IndexedHandler.handle with the stored target and slot index, and delegates
 * dispatch to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class IndexedForwardingConsumer implements ResultListener5 {
    public final IndexedHandler target;
    public final int index;

    public IndexedForwardingConsumer(IndexedHandler target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onResult(Object param) {
        IndexedHandler.handle(this.target, this.index, param);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);
    }
}
