package mobi.briderix.racing.android;

/**
 * Closes the dispatcher's current screen when the dialog starts.
 */
public class ScreenCloseListener implements DialogCallback {

    public final MainMenuActionHandler handler;

    public ScreenCloseListener(MainMenuActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStart() {
        handler.dispatcher.closeScreen();
    }
}
