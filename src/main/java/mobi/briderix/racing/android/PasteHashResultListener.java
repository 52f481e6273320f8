/*
 * Result listener that hands each result to PasteHashWindow.onConfirm, along with the window and
 * value callback it was built with. dispatch routes through EventDispatch and passes this listener
 * along.
 */
package mobi.briderix.racing.android;

public final class PasteHashResultListener implements ResultListener5 {

    public final PasteHashWindow owner;
    public final Callbacks.ValueCallback callback;

    public PasteHashResultListener(PasteHashWindow owner, Callbacks.ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void dispatch(Object result, int tag) {
        EventDispatch.dispatch(this, result, tag);
    }

    @Override
    public final void onResult(Object result) {
        PasteHashWindow.onConfirm(owner, callback, result);
    }
}
