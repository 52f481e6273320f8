/*
 * Result listener that routes dispatch through EventDispatch and hands each result to
 * ItemRow2.notifyCallback, together with the row and callback it was built with.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener10
    implements ResultListener5 {

    public final ItemRow2 owner;
    public final Callbacks.ValueCallback                             callback;

    public DelegatingListener10(final ItemRow2 owner, final Callbacks.ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void dispatch(final Object result, final int listenerId) {
        EventDispatch.dispatch(this, result, listenerId);
    }

    @Override
    public final void onResult(final Object result) {
        ItemRow2.notifyCallback(owner, callback, result);
    }

}
