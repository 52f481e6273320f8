/*
 * Forwards results for a TeamCompetitionMemberRow: onResult calls
 * TeamCompetitionMemberRow.onCountdownFinished with the stored row and the result, and dispatch
 * hands this object to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerForwarder4 implements ResultListener5 {
    public final TeamCompetitionMemberRow owner;

    public OwnerForwarder4(TeamCompetitionMemberRow owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object object, int flags) {
        EventDispatch.dispatch(this, object, flags);
    }

    @Override
    public final void onResult(Object object) {
        TeamCompetitionMemberRow.onCountdownFinished(this.owner, object);
    }
}
