/*
 * Confirm-dialog callback for leaving the clan. Confirm hides the dialog, raises the loading
 * overlay and calls the clan service's checkAvailability. A true reply moves the game to the
 * garage loading screen; otherwise only the overlay is lowered. Cancel just hides the dialog.
 */
package mobi.briderix.racing.android;

public class ClanLeaveConfirm implements ConfirmDialog3.ConfirmCallback {
    private final ClanScreen2 clanScreen;
    private final MessageDialog dialog;

    public ClanLeaveConfirm(ClanScreen2 clanScreen, MessageDialog dialog) {
        this.clanScreen = clanScreen;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.hide();

        clanScreen.showLoading(null);
        final ClanLeaveConfirm e = this;
        ClanScreen2.getClanService(clanScreen).checkAvailability((result) -> {
            ClanScreen2.getScreen(e.clanScreen).hideOverlay();
            if (result)
                GameApp.getInstance().showScreen(new GarageLoadScreen(e.clanScreen.getGame()));
        });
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
