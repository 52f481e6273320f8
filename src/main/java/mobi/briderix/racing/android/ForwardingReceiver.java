/*
 * Adapts ResultListener5 to PaintingMenuPanel: dispatch goes through EventDispatch, and any result
 * triggers onAddToArchive on the panel's listener, ignoring the value.
 */
package mobi.briderix.racing.android;

public final class ForwardingReceiver implements ResultListener5 {
    public final PaintingMenuPanel receiver;

    public ForwardingReceiver(PaintingMenuPanel receiver) {
        this.receiver = receiver;
    }

    @Override
    public void dispatch(Object value, int callbackId) {
        EventDispatch.dispatch(this, value, callbackId);
    }

    @Override
    public final void onResult(Object value) {
        PaintingMenuPanel.PaintingMenuListener listener = this.receiver.listener;
        // The listener is read once into a local; when it is null the result is dropped.
        if (listener != null) {
            listener.onAddToArchive();
        }
    }
}
