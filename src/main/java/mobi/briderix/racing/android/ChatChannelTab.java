/*
 * Builds a tab button that shows a chat room's caption on the left and its unread counter on the
 * right. getTitle picks the caption from the room type: localized, upper-cased strings for public,
 * private and clan rooms, and the user's display name for a friend chat once setUser has run.
 * create supplies the up, down and checked drawables, setUser rebuilds the caption, and
 * setUnreadCount drives the counter, which stays hidden until a positive count arrives.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;

/**
 * One chat channel tab of FriendsListPanel2: the channel's caption and its unread counter. A
 * friend chat shows the friend's name once the user is set.
 */
public class ChatChannelTab extends Button {

    public final ChatRoom chatRoom;
    public final SkinAccess skin;
    public final AdaptiveLabel titleLabel;
    public final ChannelItem.MessageBadge unreadBadge;
    public UserInfo user;

    public ChatChannelTab(ButtonStyle style, ChatRoom chatRoom, SkinAccess skin) {
        super(style);
        this.chatRoom = chatRoom;
        this.skin = skin;

        // The label starts empty and the constructor's last step fills it.
        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 28f);
        titleLabel.setAlignment(Align.left);
        unreadBadge = new ChannelItem.MessageBadge();
        unreadBadge.setVisible(false);

        add(titleLabel).growX().padLeft(20f);
        add(unreadBadge).padRight(16f);

        // This runs last because getTitle reads chatRoom and skin. user is still null here, so a
        // friend chat first shows the room name.
        updateTitle();
    }

    public static ChatChannelTab create(ChatRoom chatRoom, SkinAccess skin) {
        ButtonStyle style = new ButtonStyle();
        style.up = skin.getDrawable("atlas/Common.pack", "header_chat_button_active");
        style.down = skin.getDrawable("atlas/Common.pack", "header_chat_button_down");
        style.checked = skin.getDrawable("atlas/Common.pack", "header_chat_button_checked");
        return new ChatChannelTab(style, chatRoom, skin);
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
        updateTitle();
    }

    /**
     * A count of 0 or less hides the counter.
     */
    public void setUnreadCount(int count) {
        unreadBadge.setCount(count);
        // Visibility follows the sign, so counts of 0 or -3 hide the counter and 1 shows it.
        unreadBadge.setVisible(count > 0);
    }

    public final void updateTitle() {
        titleLabel.setText(getTitle());
    }

    public final String getTitle() {
        switch (chatRoom.getType()) {
            case PUBLIC:
                return skin.getString("L_CHAT_MENU_CHAT_COMMON").toUpperCase();
            case PRIVATE:
                return skin.getString("L_CHAT_MENU_CHAT_PRIVATE").toUpperCase();
            case CHAT_CLAN:
                return skin.getString("L_CHAT_MENU_CHAT_TEAM").toUpperCase();
            case FRIEND_CHAT:
                // Until setUser supplies a user, a friend chat falls back to the room name.
                if (user != null) {
                    return user.getDisplayName();
                }
                return chatRoom.getName();
            // Unlisted room types show the raw room name, without upper-casing.
            default:
                return chatRoom.getName();
        }
    }
}
