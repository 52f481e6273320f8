package mobi.briderix.racing.android;

/**
 * Posted on the event bus after the chat room with this key was renamed.
 */
public class ChannelRenamedEvent {
    public final String roomKey;

    public ChannelRenamedEvent(String roomKey) {
        this.roomKey = roomKey;
    }

    public String getRoomKey() {
        return roomKey;
    }
}
