package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * One-button message window, with helpers that show a message on a stage. The title is a string
 * key; the message is shown as given. The button hides the window.
 */
public class BaseDialog extends BaseDialog3 {

    public BaseDialog(String title, String buttonKey) {
        super(title, buttonKey);
    }

    public BaseDialog(String title, String buttonKey, boolean baseTitle, boolean baseButton) {
        super(title, buttonKey, baseTitle, baseButton);
    }

    public static BaseDialog showMessage(String title, String message, Stage stage) {
        final BaseDialog dialog = new BaseDialog(title, FlatWindow.ButtonType.OK.getKey());
        dialog.setMessage(message);
        dialog.setSmallButtonRow();
        dialog.setAcceptListener(dialog::hide);
        dialog.onStageReady(stage);
        return dialog;
    }

    public static BaseDialog showMessage(String message, Stage stage) {
        return showMessage(null, message, stage);
    }

    public static BaseDialog show(String title, String message, Stage stage) {
        return showMessage(title, message, stage);
    }

    public static BaseDialog show(String message, Stage stage) {
        return showMessage(null, message, stage);
    }
}
