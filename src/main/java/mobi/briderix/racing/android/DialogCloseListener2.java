/*
 * Accept listener bound to an ErrorWindow: accepting hides that window, and closing is passed on
 * as an event through InputEvents with this listener as its source.
 */
package mobi.briderix.racing.android;

public final class DialogCloseListener2 implements BaseDialog3.AcceptListener {
    public final ErrorWindow dialog;

    @Override
    public final void onAccept() {
        this.dialog.hide();
    }

    public DialogCloseListener2(ErrorWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }
}
