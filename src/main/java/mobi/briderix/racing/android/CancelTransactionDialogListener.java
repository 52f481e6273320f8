/*
 * Handles the three outcomes of the transaction-cancel confirmation dialog that
 * TransactionListView opens. Confirm sends a cancel request for the view's stored user id and
 * transaction, then hides the dialog and shows a result message. Cancel only hides the dialog, and
 * close is forwarded to InputEvents.
 */
package mobi.briderix.racing.android;

public class CancelTransactionDialogListener implements ConfirmDialog3.ConfirmCallback {

    public final TransactionListView view;
    public final ConfirmDialog3 dialog;

    public CancelTransactionDialogListener(TransactionListView view, ConfirmDialog3 dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The user id and transaction are read from the view when confirm is pressed, so they are
        // whatever the last row click stored there.
        GameApp.getInstance().getGameSession().cancelTransaction(
                TransactionListView.getUserId(view),
                TransactionListView.getTransaction(view).getId(),
                new RequestCallback(view.getStage()) {
                    @Override
                    public void onError(Packet packet) {
                        // The base RequestCallback error handling runs first, then the dialog is
                        // hidden before the message is shown.
                        super.onError(packet);
                        dialog.hide();
                        BaseDialog.showMessage("Opps. Some error was happened", view.getStage());
                    }

                    @Override
                    public void onSuccess(Packet packet) {
                        dialog.hide();
                        BaseDialog.showMessage("Transaction was rollbacked", view.getStage());
                    }
                });
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

}
