package mobi.briderix.racing.android;

/**
 * Posted on the event bus to open the profile of a friend: FriendsScreen loads the member's car
 * and shows the profile card.
 */
public class FriendsInfoEvent {
    public final long memberId;

    public FriendsInfoEvent(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberId() {
        return memberId;
    }
}
