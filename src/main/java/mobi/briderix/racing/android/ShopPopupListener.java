/*
 * Handles the new-number dialog's buttons. Accept only hides the dialog. Close removes the spinner
 * and white overlay, clears the purchasing flag so Buy works again, and resumes fast rendering.
 */
package mobi.briderix.racing.android;

public class ShopPopupListener implements BaseDialog3.AcceptListener {
    public final ShopNumbersScreen screen;

    public ShopPopupListener(ShopNumbersScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAccept() {
        screen.shopDialog.hide();
    }

    @Override
    public void onClose() {
        screen.loadingSpinner.remove();
        screen.overlayImage.remove();
        screen.setPurchasing(false);
        screen.getStage().startFastRendering();
    }
}
