/*
 * Forwards results to the clan request row's accept handling, using the row and profile it was
 * built with; dispatch hands the result and int value to EventDispatch along with this consumer.
 */
package mobi.briderix.racing.android;

public final class ActionConsumer implements ResultListener5 {

    public final ClanRequestRow row;
    public final ProfileData profile;

    public ActionConsumer(ClanRequestRow row, ProfileData profiles) {
        super();
        this.row = row;
        profile = profiles;
    }

    @Override
    public void dispatch(Object result, int value) {
        EventDispatch.dispatch(this, result, value);
    }

    @Override
    public final void onResult(Object response) {
        // Passes the stored row and profile through unchanged, so the same pair applies to every
        // response this consumer receives.
        ClanRequestRow.handleAccept(row, profile, response);
    }
}
