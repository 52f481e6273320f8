/*
 * Click handler bound to one clan request row and request. It forwards both, together with the
 * click value, to ClanRequestRow2.onRejectClicked.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer11 implements ResultListener5 {
    public final ClanRequestRow2 row;

    public final FriendRequest request;

    public ForwardingConsumer11(final ClanRequestRow2 row, final FriendRequest request) {
        this.row = row;
        this.request = request;
    }

    @Override
    public final void onResult(final Object value) {
        ClanRequestRow2.onRejectClicked(row, request, value);
    }
}
