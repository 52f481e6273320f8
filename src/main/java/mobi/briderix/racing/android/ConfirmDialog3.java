/*
 * Two-button confirmation dialog on TwoValueWindow. The factories pick the title and the button
 * text keys, and bindListeners connects one ConfirmCallback to both buttons and to window close.
 * The parent constructor receives the cancel text ahead of the ok text.
 */
package mobi.briderix.racing.android;

public class ConfirmDialog3 extends TwoValueWindow {

    public ConfirmDialog3(String title, String textOk, String textCancel) {
        super(title, textCancel, textOk);
    }

    /**
     * Same as the three-argument form, then sets the body message shown under the title.
     */
    public ConfirmDialog3(String title, String textOk, String textCancel, String message) {
        super(title, textCancel, textOk);
        this.setMessage(message);
    }

    public static ConfirmDialog3 createCustom(String title, String ok, String cancel) {
        return new ConfirmDialog3(title, ok, cancel);
    }

    public static ConfirmDialog3 createCustomWithMessage(String title, String ok, String cancel, String message) {
        return new ConfirmDialog3(title, ok, cancel, message);
    }

    /**
     * Takes the shared OK and CANCEL keys from FlatWindow.ButtonType; createYesNo does the same
     * with YES and NO.
     */
    public static ConfirmDialog3 createOkCancel(String title) {
        return new ConfirmDialog3(title, FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey());
    }

    public static ConfirmDialog3 createYesNo(String title) {
        return new ConfirmDialog3(title, FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
    }

    public interface ConfirmCallback extends FlatWindow.CloseListener {
        void onCancel();

        void onConfirm();

        /** Closing the window has an empty default (implementers call ConfirmCallbackDefaults). */
        @Override
        default void onClose() {
        }
    }

    public static void notifyConfirm(ConfirmCallback callback, Object context) {
        callback.onConfirm();
    }

    public static void notifyCancel(ConfirmCallback callback, Object context) {
        callback.onCancel();
    }

    /**
     * Both buttons lose their existing click handlers before the new ones are added. Calling this
     * again therefore replaces the previous callback instead of stacking a second one.
     */
    public void bindListeners(final ConfirmCallback listener) {
        super.setCloseListener(listener);
        getLeftValue().clearClickHandlers();
        getRightValue().clearClickHandlers();
        getLeftValue().addClickHandler(new DelegatingListener9(listener));
        getRightValue().addClickHandler(new ForwardingConsumer6(listener));
    }

    public DialogButton getRightButton() {
        return getRightValue();
    }

    public DialogButton getLeftButton() {
        return getLeftValue();
    }
}
