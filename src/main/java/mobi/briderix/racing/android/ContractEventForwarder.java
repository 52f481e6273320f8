package mobi.briderix.racing.android;

/**
 * Routes each result to TeamCompetitionLobby.loadLockedView (the leave dialog) for the captured owner.
 */
public final class ContractEventForwarder implements ResultListener5 {
    public final TeamCompetitionLobby owner;

    public ContractEventForwarder(TeamCompetitionLobby owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, int index) {
        EventDispatch.dispatch(this, event, index);
    }

    @Override
    public final void onResult(Object event) {
        TeamCompetitionLobby.loadLockedView(owner, event);
    }
}
