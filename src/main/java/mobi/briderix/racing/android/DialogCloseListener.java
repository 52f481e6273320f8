package mobi.briderix.racing.android;

/**
 * On accept it hides the dialog; on close it passes itself to InputEvents.onEvent.
 */
public final class DialogCloseListener implements BaseDialog3.AcceptListener {
    public final BaseDialog dialog;

    public DialogCloseListener(BaseDialog dialog) {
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
