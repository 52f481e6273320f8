/*
 * Callback for a tournament ban request: on a response it ignores the packet and shows a message
 * with the user id given when it was built.
 */
package mobi.briderix.racing.android;

public class TournamentBanCallback extends RequestCallback {
    public final ModerationPanel panel;
    public final long userId;

    public TournamentBanCallback(ModerationPanel panel, BaseScreen2 errorReporter, long userId) {
        super(errorReporter);
        this.panel = panel;
        this.userId = userId;
    }

    @Override
    public void onResponse(Packet response) {
        BaseDialog.showMessage("User banned in Tournaments: " + userId, screen);
    }
}
