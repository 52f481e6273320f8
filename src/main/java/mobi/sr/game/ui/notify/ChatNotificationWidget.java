/*
 * Shows one incoming chat message as a notification card: the sender's avatar on the left, and the
 * sender's name above the wrapped message text on the right. The constructor builds and lays out
 * the empty parts inside the container from NotificationWidget. setChatMessage then fills all
 * three from one ChatMessage. dispose releases the avatar along with whatever the base widget
 * frees.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.UserNameLabel;
import mobi.sr.game.ui.UserNameLabel.UserNameLabelStyle;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.logic.chat.ChatMessage;

public class ChatNotificationWidget extends NotificationWidget {

    private ChatMessage chatMessage;
    private Avatar avatar;
    private UserNameLabel userNameLabel;
    private AdaptiveLabel labelMessage;
    private Table tableText;

    /**
     * Конструктор по умолчанию
     */
    protected ChatNotificationWidget() {
        super();

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlasCommon();
        DistanceFieldFont font = game.getFontTahoma();

        this.avatar = new Avatar();
        // The avatar is clipped by a mask region from the common atlas, which gives it its
        // notification shape.
        this.avatar.setMask(atlas.findRegion("notify_avatar_mask"));

        UserNameLabelStyle style = UserNameLabelStyle.newDefault();
        style.font = font;
        style.colorName = Color.BLACK;
        style.fontSize = 36f;

        this.userNameLabel = UserNameLabel.newInstance(style);

        AdaptiveLabelStyle alStyle = new AdaptiveLabelStyle();
        alStyle.font = font;
        alStyle.fontColor = Color.BLACK;
        alStyle.fontSize = 32f;

        this.labelMessage = AdaptiveLabel.newInstance(alStyle);
        // With wrapping on and left/top alignment, a long message flows downward from just below
        // the name instead of widening the card.
        this.labelMessage.setAlignment(Align.left | Align.top);
        this.labelMessage.setWrap(true);

        this.tableText = new Table();
        this.tableText.add(this.userNameLabel).left().row();
        // grow lets the message take all the space left under the name, and the 8-unit top pad
        // separates the two lines.
        this.tableText.add(this.labelMessage).grow().padTop(8f);

        Table container = getContainer();
        container.add(this.avatar).top().pad(16f);
        // pad(16f) sets all four sides and padLeft(0f) then overrides only the left one. The gap
        // to the avatar therefore comes from the avatar's own 16-unit right pad, not 16 + 16 = 32.
        container.add(this.tableText).pad(16f).grow().top().padLeft(0f);
    }

    /**
     * Получить новый экземпляр
     *
     * @return
     */
    public static ChatNotificationWidget newInstance() {
        return new ChatNotificationWidget();
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;

        // With null, only the field is cleared; the avatar, name and text from the previous
        // message stay on screen.
        if (this.chatMessage != null) {
            this.avatar.setAvatar(chatMessage.getUserInfo());
            this.userNameLabel.setUserInfo(chatMessage.getUserInfo());
            this.labelMessage.setText(chatMessage.getText());
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // The avatar is disposed after the base, since it is created by this class.
        this.avatar.dispose();
    }
}
