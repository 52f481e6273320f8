/*
 * Result listener that forwards each result, with its stored lobby, to
 * TeamCompetitionLobby.safeSetValue, and routes dispatched events through EventDispatch with
 * itself as source.
 */
package mobi.briderix.racing.android;

public final class HolderCallback implements ResultListener5 {

    public final TeamCompetitionLobby target;

    public HolderCallback(TeamCompetitionLobby target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        TeamCompetitionLobby.safeSetValue(target, result);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);

    }
}
