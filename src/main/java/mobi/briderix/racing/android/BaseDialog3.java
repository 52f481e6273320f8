package mobi.briderix.racing.android;

/**
 * Window with a body and one accept button. A click on the button calls the accept listener's
 * onAccept. The listener's onClose is its close-request hook (listeners hide the window there),
 * so it is not made the window's close listener, which hiding itself calls.
 */
public class BaseDialog3 extends FlatWindow {

    public interface AcceptListener extends FlatWindow.CloseListener {
        void onAccept();

        @Override
        default void onClose() {
        }
    }

    public static void notifyAccepted(AcceptListener listener, Object value) {
        listener.onAccept();
    }

    public final DialogButton acceptButton;
    public AcceptListener acceptListener;

    public BaseDialog3(String title, String buttonKey) {
        this(title, buttonKey, false, false);
    }

    /**
     * With baseTitle or baseButton set, that text is looked up through getBaseText instead of
     * getString.
     */
    public BaseDialog3(String title, String buttonKey, boolean baseTitle, boolean baseButton) {
        super(title, baseTitle);
        final GameApp app = GameApp.getInstance();
        acceptButton = DialogButton.createAccept(baseButton ? app.getBaseText(buttonKey) : app.getString(buttonKey));
        acceptButton.addClickHandler(result -> {
            if (acceptListener != null) {
                notifyAccepted(acceptListener, result);
            }
        });
        getButtonCell().setActor(acceptButton);
        pack();
    }

    public void setAcceptListener(AcceptListener listener) {
        this.acceptListener = listener;
    }
}
