package mobi.briderix.racing.android;

/**
 * Routes each result to TeamCompetitionLobby.onLeaveClicked for the captured owner.
 */
public final class ContractEventForwarder implements ResultListener5<Object> {
    public final TeamCompetitionLobby owner;

    public ContractEventForwarder(TeamCompetitionLobby owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        TeamCompetitionLobby.onLeaveClicked(owner, event);
    }
}
