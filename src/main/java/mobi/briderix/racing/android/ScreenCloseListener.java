/*
 * Dialog callback that answers back by closing the current screen through the handler's
 * dispatcher; it overrides no other callback.
 */
package mobi.briderix.racing.android;

public class ScreenCloseListener implements BaseDialog2.DialogCallback {

    public final MainMenuActionHandler handler;

    public ScreenCloseListener(MainMenuActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBackPressed() {
        handler.dispatcher.closeScreen();
    }
}
