/*
 * Confirm handler for the chat complaint dialog. Confirming hands the dialog a request that
 * reports the popup entry's sender, and cancelling just hides the dialog.
 */
package mobi.briderix.racing.android;

public class ComplainConfirmListener implements ConfirmDialog3.ConfirmCallback {

    public final ComplainListener listener;
    public final ReportDialog dialog;

    public ComplainConfirmListener(ComplainListener listener, ReportDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The request runs inside dialog.submit, and its callback is bound to the popup's stage.
        this.dialog.submit(() -> GameApp.getInstance().getGameSession()
                .sendComplaint(ChatPopup.getEntry(listener.popup).getFromUid(), new RequestCallback(listener.popup.getStage()))
        );
    }

    @Override
    public void onCancel() {
        this.dialog.hide();
    }
}
