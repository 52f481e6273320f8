/*
 * Pairs a PasteHashWindow with a value callback. Each result is passed to PasteHashWindow.onCancel
 * along with both, and dispatch is handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class TaskCompletionHandler implements ResultListener5 {
    public final PasteHashWindow owner;

    public final Callbacks.ValueCallback handler;

    public TaskCompletionHandler(
            PasteHashWindow owner,
            Callbacks.ValueCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object sender, int data) {
        EventDispatch.dispatch(this, sender, data);
    }

    @Override
    public final void onResult(Object result) {
        PasteHashWindow.onCancel(owner, handler, result);
    }
}
