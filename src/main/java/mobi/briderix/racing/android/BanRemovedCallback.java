/*
 * Callback for a ban-removal request: on a response it ignores the packet and shows a message with
 * the user id given when it was built.
 */
package mobi.briderix.racing.android;

public class BanRemovedCallback extends RequestCallback {
    public final ModerationPanel panel;
    public final long userId;

    public BanRemovedCallback(ModerationPanel panel, BaseScreen2 errorReporter, long userId) {
        super(errorReporter);
        this.panel = panel;
        this.userId = userId;
    }

    @Override
    public void onResponse(Packet response) {
        BaseDialog.showMessage("Ban removed: " + userId, screen);
    }
}
