package mobi.briderix.racing.android;

/**
 * Event posted from a request row (ClanRequestRow2's info button) with the id of the user the
 * request belongs to.
 */
public class RemoveFriendRequest {
    public final long userId;

    public RemoveFriendRequest(final long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }
}
