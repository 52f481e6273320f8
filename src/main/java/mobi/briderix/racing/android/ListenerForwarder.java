/*
 * Result listener that passes each result to the owning enemy-select menu's online-race handler.
 * Dispatch goes through the shared EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class ListenerForwarder implements ResultListener5 {

    public final EnemySelectMenu owner;

    public ListenerForwarder(EnemySelectMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object result, int reason) {
        // Delegate to default interface implementation
        EventDispatch.dispatch(this, result, reason);
    }

    @Override
    public final void onResult(Object arg) {
        EnemySelectMenu.onOnlineRaceClicked(owner, arg);
    }
}
