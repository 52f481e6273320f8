/*
 * Turns any result into an unpublish request on the painting menu's listener; the message itself
 * is not read.
 */
package mobi.briderix.racing.android;

public final class PaintingUnpublishForwarder implements ResultListener5 {
    public final PaintingMenuPanel target;

    public PaintingUnpublishForwarder(PaintingMenuPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object message, int action) {
        EventDispatch.dispatch(this, message, action);
    }

    @Override
    public final void onResult(Object message) {
        PaintingMenuPanel.PaintingMenuListener listener = target.listener;
        // With no listener set, the result is dropped.
        if (listener != null) {
            listener.onUnpublish();
        }
    }
}
