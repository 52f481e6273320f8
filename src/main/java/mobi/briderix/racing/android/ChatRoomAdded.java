package mobi.briderix.racing.android;

/**
 * Posted on the event bus after a chat room was added to the active user.
 */
public class ChatRoomAdded {
    public final ChatRoom room;

    public ChatRoomAdded(ChatRoom room) {
        this.room = room;
    }

    public ChatRoom getRoom() {
        return room;
    }
}
