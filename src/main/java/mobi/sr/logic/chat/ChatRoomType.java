/*
 * Room kinds; ChatRoom and SavedUserChatRoom convert them to and from protos by name.
 */
package mobi.sr.logic.chat;

public enum ChatRoomType {
    LOCKED,
    PUBLIC,
    TAXI,
    PRIVATE,
    CHANNELS,
    CHAT_CLAN
}
