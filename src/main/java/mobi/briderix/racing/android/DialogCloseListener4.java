/*
 * Accept listener for a DemoWarningDialog: accepting hides the dialog, and closing hands this
 * listener to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public final class DialogCloseListener4 implements BaseDialog3.AcceptListener {
    public final DemoWarningDialog dialog;

    public DialogCloseListener4(DemoWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        dialog.hide();
    }
}
