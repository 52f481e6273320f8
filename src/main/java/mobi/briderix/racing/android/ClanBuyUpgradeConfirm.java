/*
 * Confirm-dialog callback for buying a clan upgrade. Confirm hides the dialog, raises the screen's
 * loading overlay, and submits the event's data through the screen's clan service, lowering the
 * overlay when the reply arrives. Cancel only hides the dialog.
 */
package mobi.briderix.racing.android;

public class ClanBuyUpgradeConfirm implements ConfirmDialog3.ConfirmCallback {
    private final ClanScreen2 clanScreen;
    private final ConfirmDialog3 dialog;
    private final ConfigHolder2 event;

    public ClanBuyUpgradeConfirm(ClanScreen2 clanScreen, ConfirmDialog3 dialog, ConfigHolder2 event) {
        this.clanScreen = clanScreen;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public void onConfirm() {
        dialog.hide();

        clanScreen.showLoading(null);
        final ClanBuyUpgradeConfirm ev = this;
        ClanScreen2.getClanService(clanScreen).submitApplication(event.getData(), (result) -> {
            ClanScreen2.getScreen(ev.clanScreen).hideOverlay();
        });
    }

    @Override
    public void onClose() {
        // Close hands this callback to InputEvents instead of hiding the dialog.
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }
}
