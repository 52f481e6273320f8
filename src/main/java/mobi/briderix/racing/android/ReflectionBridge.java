/*
 * Holds one member row and forwards each result it receives, together with that row, to
 * TeamCompetitionMemberRow.onCountdownFinished.
 */
package mobi.briderix.racing.android;

/**
 * Click handler of a member row's invite button.
 */
public final class ReflectionBridge implements ResultListener5 {

    public final TeamCompetitionMemberRow owner;

    public ReflectionBridge(TeamCompetitionMemberRow owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object object) {
        TeamCompetitionMemberRow.onCountdownFinished(owner, object);
    }
}
