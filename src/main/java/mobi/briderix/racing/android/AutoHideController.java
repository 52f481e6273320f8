package mobi.briderix.racing.android;

/**
 * Buttons of a confirm window bound to one market lot. Subclasses decide what confirm and cancel
 * do; closing the window hides it.
 */
public abstract class AutoHideController implements ConfirmDialog3.ConfirmCallback {

    public final GameSettings2 item;
    public final FlatWindow window;

    public AutoHideController(GameSettings2 item, FlatWindow window) {
        this.item = item;
        this.window = window;
    }

    @Override
    public void onClose() {
        window.hide();
    }
}
