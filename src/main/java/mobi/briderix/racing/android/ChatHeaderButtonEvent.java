package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a room button of the chat header is pressed. A null room stands
 * for the public room.
 */
public class ChatHeaderButtonEvent {
    public final ChatRoom room;

    public ChatHeaderButtonEvent(ChatRoom room) {
        this.room = room;
    }

    public ChatRoom getRoom() {
        return room;
    }
}
