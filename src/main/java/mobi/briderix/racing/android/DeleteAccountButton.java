/*
 * Profile-menu button that requests account deletion. The create method builds and styles the
 * button, and the static forwardClick hook runs onConfirm. onConfirm shows loading on the
 * BaseScreen2 stage, sends the request through the game session, and opens one of two dialogs
 * depending on the reply.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class DeleteAccountButton extends LabeledButton {
    public DeleteAccountButton(String text, Drawable drawable, LabeledButton.LabeledButtonStyle buttonStyle) {
        super(text, drawable, buttonStyle);
        addObserver(new ForwardingListener36(this));
    }

    // Entry point used by DeleteAccountClickListener
    public static void forwardClick(DeleteAccountButton that, Object param) {
        that.onConfirm(param);
    }

    /**
     * Copies the dialog style's font, font size and up, down and disabled drawables, but replaces
     * the text color with colorFF7259. It then tints the icon with the same color so the label and
     * icon match.
     */
    public static DeleteAccountButton create(LabeledButton.LabeledButtonStyle dialogButtonStyle) {
        Drawable icon = new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("delete_account_icon"));
        String title = GameApp.getInstance().getString("L_PROFILE_MENU_DELETE_ACCOUNT");
        Color disabledColor = Colors.colorFF7259;
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(dialogButtonStyle.labelStyle.font, disabledColor, dialogButtonStyle.labelStyle.fontSize);
        LabeledButton.LabeledButtonStyle disabledButtonStyle = new LabeledButton.LabeledButtonStyle(labelStyle, dialogButtonStyle.up, dialogButtonStyle.down, dialogButtonStyle.disabled);
        DeleteAccountButton button = new DeleteAccountButton(title, icon, disabledButtonStyle);
        button.icon.setColor(disabledColor);
        return button;
    }

    private void onConfirm(Object ignore) {
        Stage stage = getStage();
        // Loading and the dialogs need a BaseScreen2. On any other stage, or when the button is on
        // no stage and getStage returns null, the click does nothing.
        if (!(stage instanceof BaseScreen2)) {
            return;
        }
        final BaseScreen2 callback = (BaseScreen2) stage;
        callback.showLoading(null);
        GameApp.getInstance().getGameSession().requestAccountDeletion(new RequestCallback(callback) {
            @Override
            public void onResponse(Packet message) {
                screen.hideOverlay();
                // The first int of the reply picks the dialog: zero opens DeleteLinkDialog and any
                // other value opens DeleteAccountDialog. Either way, the loading overlay is hidden
                // first.
                if (message.readInt() == 0) {
                    new DeleteLinkDialog().onStageReady(screen);
                } else {
                    new DeleteAccountDialog().onStageReady(screen);
                }
            }
        });
    }
}
