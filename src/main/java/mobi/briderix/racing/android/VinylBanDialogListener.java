/*
 * Confirmation callbacks for banning a vinyl. Confirm hides the dialog and posts a TimeRange event
 * built from the panel's vinyl and user ids, with false as the third argument. Cancel only hides
 * the dialog, and close is forwarded to InputEvents.
 */
package mobi.briderix.racing.android;

public class VinylBanDialogListener implements ConfirmDialog3.ConfirmCallback {

    public final ConfirmDialog3 dialog;
    public final VinylMarketInfo vinyl;

    public VinylBanDialogListener(VinylMarketInfo vinyl, ConfirmDialog3 dialog) {
        this.vinyl = vinyl;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.hide();
        GameApp.getInstance().getEventBus().post(new TimeRange(VinylMarketInfo.getVinylId(vinyl),
                VinylMarketInfo.getUserId(vinyl), false)).now();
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
