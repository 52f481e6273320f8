/*
 * Chat input box with a send-message icon, whose send check also needs the chat-message cooldown
 * to have run out. The factory builds it from the common atlas with a localization key as its
 * name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ChatMenuButton extends ChatInputBox {

    public ChatMenuButton(Actor icon, String name) {
        super(icon, name);
        getInputCell().grow().padLeft(5.0f).padRight(15.0f);
        getSendCell().size(160.0f, 88.0f).pad(6.0f);
    }

    public static ChatMenuButton createSendMessage() {
        TextureAtlas textureAtlas = GameApp.getInstance().getCommonAtlas();
        ImageWidget icon = new ImageWidget(textureAtlas.findRegion("icon_send_message"));
        return new ChatMenuButton(icon, "L_CHAT_MENU_ENTER_MESSAGE");
    }

    @Override
    public float getPrefHeight() {
        return 100.0f;
    }

    @Override
    public float getPrefWidth() {
        // A preferred width of zero leaves the width to the enclosing layout's cell.
        return 0.0f;
    }

    @Override
    public boolean canSend() {
        // Sending needs both the base check and the expired CHAT_SEND_MESSAGE cooldown.
        return super.canSend() && BonusFormatter.isExpired(CooldownType.CHAT_SEND_MESSAGE);
    }

    public void setLabelText(String name) {
        // A null or empty name leaves the text unchanged; otherwise "pilot" becomes "pilot, ".
        if (name != null && !name.isEmpty()) {
            setText(String.format("%s, ", name));
        }
    }

}
