/*
 * Callback for a TOP ban request: on a response it ignores the packet and shows a message with the
 * user id given when it was built.
 */
package mobi.briderix.racing.android;

public class TopBanCallback extends RequestCallback {
    public final ModerationPanel panel;
    public final long userId;

    public TopBanCallback(ModerationPanel panel, BaseScreen2 errorReporter, long userId) {
        super(errorReporter);
        this.panel = panel;
        this.userId = userId;
    }

    @Override
    public void onResponse(Packet response) {
        BaseDialog.showMessage("User banned in TOP: " + userId, screen);
    }
}
