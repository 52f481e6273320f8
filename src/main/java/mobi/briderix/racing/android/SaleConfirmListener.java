/*
 * Confirmation callback for one sale dialog. Confirming hides the dialog before the panel handles
 * the removal, closing only hides it, and cancelling only passes this callback to
 * InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public class SaleConfirmListener implements ConfirmDialog3.ConfirmCallback {

    public final SaleCarPanel panel;
    public final SaleConfirmDialog dialog;

    public SaleConfirmListener(SaleCarPanel panel, SaleConfirmDialog dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.hide();
        panel.onCarRemoved();
    }

    @Override
    public void onCancel() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onClose() {
        dialog.hide();
    }
}
