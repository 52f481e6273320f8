/*
 * Routes a report dialog's outcomes. Confirming submits the dialog with a null argument,
 * cancelling hides it, and closing passes this callback to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public class ReportCallback implements ConfirmDialog3.ConfirmCallback {

    public final VinylFastRatingWidget widget;
    public final ReportDialog dialog;

    public ReportCallback(VinylFastRatingWidget widget, ReportDialog dialog) {
        this.widget = widget;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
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

}
