/*
 * Accept listener that hides its InfoDialog2 on accept and reports a close to InputEvents.
 */
package mobi.briderix.racing.android;

public final class WindowCallback implements BaseDialog3.AcceptListener {
    public final InfoDialog2 window;

    public WindowCallback(InfoDialog2 window) {
        this.window = window;
    }

    @Override
    public final void onAccept() {
        window.hide();
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }
}
