/*
 * Callbacks that ChatRoom calls on each listener after a message is inserted or removed.
 */
package mobi.sr.logic.chat;

public interface IChatRoomListener {

    void onMessageAdded(ChatRoom room, ChatMessage msg);

    void onMessageRemoved(ChatRoom room, ChatMessage msg);
}
