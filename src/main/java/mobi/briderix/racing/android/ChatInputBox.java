/*
 * Chat input row that restyles the inherited text field and send button: Ubuntu regular font at
 * size 31, a blue cursor and selection image from the common atlas, a round send button holding
 * the given icon, and a hint text found by the given string key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.AdaptiveTextField;

public class ChatInputBox extends ChatInputField {
    public ChatInputBox(Actor sendIcon, String defaultTextKey) {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        AdaptiveTextField.AdaptiveTextFieldStyle builder = new AdaptiveTextField.AdaptiveTextFieldStyle();
        builder.font = font;
        builder.messageFont = font;
        builder.messageFontColor = Colors.color6C90C5;
        builder.fontColor = Colors.color151B31;
        builder.cursor = new TextureRegionDrawable(commonAtlas.findRegion("chat_cursor_blue"));
        builder.selection = new TextureRegionDrawable(commonAtlas.findRegion("chat_selection"));
        builder.fontSize = 31.0f;

        // The field and send button come from ChatInputField; this constructor only restyles and
        // configures them.
        getInputField().setStyle(builder);

        getSendButton().setStyle(UiButtons.createRoundButtonStyle());
        getSendButton().setDisabled(true);

        getSendButton().setContent(sendIcon);
        SoundButtonContainer sendButton = getSendButton();
        // Tint colours for the send icon per button state: white when up or hovered, grey when
        // checked.
        sendButton.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.colorFFFFFF)
                        .setOverColor(Colors.colorFFFFFF)
                        .setCheckedColor(Colors.colorA5ABB9));

        // The filter drops any '[' or ']' keystroke and lets every other character through.
        inputField.setTextFieldFilter((textField, c) -> c != '[' && c != ']');
        inputField.setMaxLength(300);
        // The hint is looked up through the game's string table, so callers pass a key, not
        // display text.
        inputField.setMessageText(GameApp.getInstance().getString(defaultTextKey));
    }
}
