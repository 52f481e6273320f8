/*
 * Event holding a chat message together with the room it belongs to; both are stored as given and
 * exposed by getters.
 */
package mobi.sr.game.ui.notify.events;

import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;

public class OnChatMessageEvent {

    private ChatRoom room;
    private ChatMessage message;

    public OnChatMessageEvent(ChatRoom room, ChatMessage message) {
        this.room = room;
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public ChatRoom getRoom() {
        return room;
    }

}
