/*
 * Confirm-dialog callback for removing a clan member. Confirm hides the dialog, raises the loading
 * overlay and passes the event's key to the clan service's leaveClan call. The reply lowers the
 * overlay and hides the event's list item; cancel only hides the dialog.
 */
package mobi.briderix.racing.android;

public class ClanKickConfirm implements ConfirmDialog3.ConfirmCallback {
    private final ClanScreen2 clanScreen;
    private final MessageDialog dialog;
    private final KeyedItem2 event;

    public ClanKickConfirm(ClanScreen2 clanScreen, MessageDialog dialog, KeyedItem2 event) {
        this.clanScreen = clanScreen;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public void onConfirm() {
        dialog.hide();

        clanScreen.showLoading(null);
        final ClanKickConfirm e = this;
        ClanScreen2.getClanService(clanScreen).leaveClan(event.getKey(), (result) -> {
            ClanScreen2.getScreen(e.clanScreen).hideOverlay();
            // Runs only after the server replies, so the member's row disappears once the removal
            // is answered.
            event.getItem().hide();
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
