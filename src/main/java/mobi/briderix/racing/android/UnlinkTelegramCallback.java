/*
 * Callback for a Telegram unlink request that reads one int status from the response. A status of
 * 1 shows a success message with the user id; any other value, such as 0 or 2, shows the failure
 * message instead.
 */
package mobi.briderix.racing.android;

public class UnlinkTelegramCallback extends RequestCallback {
    public final ModerationPanel panel;
    public final long userId;

    public UnlinkTelegramCallback(ModerationPanel panel, BaseScreen2 errorReporter, long userId) {
        super(errorReporter);
        this.panel = panel;
        this.userId = userId;
    }

    @Override
    public void onResponse(Packet response) {
        int status = response.readInt();
        String message;
        if (status == 1) {
            message = "User unlinked from telegram: " + userId;
        } else {
            message = "User " + userId + "doesn't unlinked from telegram";
        }
        BaseDialog.showMessage(message, screen);
    }
}
