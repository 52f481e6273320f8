/*
 * Holds a ClanRequestRow and a ProfileData. When a result arrives, it passes both to
 * ClanRequestRow.handleRemove along with the result. dispatch forwards to EventDispatch together
 * with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer10 implements ResultListener5 {
    public final ClanRequestRow row;
    public final ProfileData profile;

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    public ForwardingConsumer10(ClanRequestRow clanRequestRow, ProfileData profileData) {
        this.row = clanRequestRow;
        this.profile = profileData;
    }

    @Override
    public final void onResult(Object obj) {
        ClanRequestRow.handleRemove(this.row, this.profile, obj);
    }
}
