package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the user asks to delete the private chat with a friend.
 */
public class RemoveFriendChatEvent {
    public final String roomKey;
    public final long friendId;
    public final String friendName;

    public RemoveFriendChatEvent(String roomKey, long friendId, String friendName) {
        this.roomKey = roomKey;
        this.friendId = friendId;
        this.friendName = friendName;
    }

    public String getRoomKey() {
        return roomKey;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }
}
