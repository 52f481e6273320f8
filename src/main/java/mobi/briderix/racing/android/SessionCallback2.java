/*
 * Accepting closes the LinkAccountDialog through LinkAccountDialog.closeDialog, while closing
 * passes this listener to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public final class SessionCallback2 implements BaseDialog3.AcceptListener {
    public final LinkAccountDialog host;

    public SessionCallback2(LinkAccountDialog host) {
        this.host = host;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        LinkAccountDialog.closeDialog(host);
    }
}
