/*
 * A labeled menu button that asks the game session for a Telegram link. When pressed, it disables
 * itself and, if it sits on a BaseScreen2 stage, sends the request. On error it shows an error
 * dialog and re-enables itself. On success it shows a message, copies the link to the clipboard
 * and stays disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TelegramMenuButton extends LabeledButton {

    public TelegramMenuButton(String text, Drawable image, LabeledButtonStyle style) {
        super(text, image, style);
        setClickListener(new DataCallbackAdapter(this));
    }

    public static void onAction(TelegramMenuButton btn, Object data) {
        btn.requestTelegramLink(data);
    }

    /**
     * Builds the button with the telegram icon from the common atlas and a localized title.
     */
    public static TelegramMenuButton createTelegramButton(LabeledButtonStyle style) {
        final TextureRegionDrawable icon = new TextureRegionDrawable(
                GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("telegram_icon")
        );
        final String title = GameApp.getInstance().getString("L_PROFILE_MENU_TELEGRAM_LINK");
        return new TelegramMenuButton(title, icon, style);
    }

    private void requestTelegramLink(Object data) {
        // Disabled before the stage check, so the button also stays disabled when it is not on a
        // BaseScreen2.
        setDisabled(true);
        final Stage stage = getStage();
        if (!BaseScreen2.class.isInstance(stage)) {
            return;
        }
        final BaseScreen2 screen = (BaseScreen2) stage;
        final GameApp game = GameApp.getInstance();
        game.getGameSession().fetchTelegramLink(new RequestCallback(screen) {
            @Override
            public void onError(Packet packet) {
                super.onError(packet);
                final String title = "L_TELEGRAM_LINK_WINDOW_TITLE";
                final String message = game.getString("L_TELEGRAM_LINK_WINDOW_ERROR_MESSAGE");
                BaseDialog.showMessage(title, message, owner);
                TelegramMenuButton.this.setDisabled(false);
                owner.hideOverlay();
            }
            @Override
            public void onSuccess(Packet packet) {
                // The link is read from the reply packet, and it is placed on the clipboard after
                // the dialog is shown and the overlay hidden.
                final String link = packet.readString();
                final String title = "L_TELEGRAM_LINK_WINDOW_TITLE";
                final String message = game.getString("L_TELEGRAM_LINK_WINDOW_SUCCESS_MESSAGE");
                BaseDialog.showMessage(title, message, owner);
                owner.hideOverlay();
                Gdx.app.getClipboard().setContents(link);
            }
        });
    }
}
