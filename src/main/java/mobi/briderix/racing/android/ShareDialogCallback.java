/*
 * Confirm, close and cancel callbacks for the report dialog opened by ClanActions. Confirming
 * hides the bosses panel and submits the dialog, cancelling hides the dialog, and closing passes
 * this callback to InputEvents.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class ShareDialogCallback implements ConfirmCallback {
    private final ClanActions actions;
    private final ReportDialog dialog;

    @Override
    public void onConfirm() {
        actions.screen.bossesPanel.hide();
        dialog.submit(null);
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }

    public ShareDialogCallback(ClanActions clanActions, final ReportDialog dialog) {
        this.actions = clanActions;
        this.dialog = dialog;
    }
}
