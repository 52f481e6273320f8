/*
 * Yes/no confirmation dialog whose body is a centred, wrapped label and whose confirm and cancel
 * outcomes each run an optional one-shot Runnable supplied through chainable setters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class ConfirmSavingDialog
    extends ConfirmDialog3
{
    // Static //
    public static ConfirmSavingDialog createSavingDialog() {
        // Passes L_SAVING as the message key to the base dialog, with the standard yes and no
        // button keys.
        return new ConfirmSavingDialog("L_SAVING", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
    }

    // Fields //
    public Runnable confirmAction;
    public Runnable cancelAction;
    public AdaptiveLabel messageLabel;

    public ConfirmSavingDialog(String messageKey, String yesKey, String noKey) {
        super(messageKey, yesKey, noKey);

        // Body text always comes from the L_DYNO_SAVE_PSI_MESSAGE string, whatever messageKey was
        // passed.
        this.messageLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_DYNO_SAVE_PSI_MESSAGE"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30f);

        messageLabel.setAlignment(Align.center);
        messageLabel.setWrap(true);

        setBodyActor(messageLabel);

        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if(null != confirmAction) {
                    // The action is cleared after running, so a repeated confirm does nothing
                    // until withConfirmAction is called again; cancel follows the same rule.
                    confirmAction.run();
                    confirmAction = null;
                }
            }

            @Override
            public void onClose() {
                // Closing runs neither action; the callback itself is handed to InputEvents.
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                if(null != cancelAction) {
                    cancelAction.run();
                    cancelAction = null;
                }
            }
        });
    }

    public ConfirmSavingDialog withConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
        return this;
    }

    public ConfirmSavingDialog withCancelAction(Runnable cancelAction) {
        this.cancelAction = cancelAction;
        return this;
    }

}
