/*
 * Connects a TournamentModeSelector to ResultListener5. onResult forwards each result, along with
 * the owner, to TournamentModeSelector.postChooseAuto, and dispatch hands the call to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ZListenerBridge implements ResultListener5 {
    public final TournamentModeSelector owner;

    public ZListenerBridge(TournamentModeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        TournamentModeSelector.postChooseAuto(owner, result);
    }
}
