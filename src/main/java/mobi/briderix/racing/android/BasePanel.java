package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond its constructors and listener, and behaves exactly as
 * BaseDialog2.
 */
public class BasePanel extends BaseDialog2 {

    /**
     * The panel's callback under the names its listeners use: back, show and hide are the
     * dialog's back-pressed, showing and dismissed events; update comes when the panel is attached.
     */
    public interface PanelListener extends DialogCallback {
        default void onBack() {
        }

        default void onShow() {
        }

        default void onHide() {
        }

        default void onUpdate() {
        }

        @Override
        default void onBackPressed() {
            onBack();
        }

        @Override
        default void onShowing() {
            onShow();
        }

        @Override
        default void onDismissed() {
            onHide();
        }

        @Override
        default void onAttached() {
            onUpdate();
        }
    }

    public BasePanel(BaseScreen2 stage) {
        super(stage);
    }

    public BasePanel(BaseScreen2 stage, boolean showBackground) {
        super(stage, showBackground);
    }

    public void setCallback(PanelListener callback) {
        super.setCallback(callback);
    }
}
