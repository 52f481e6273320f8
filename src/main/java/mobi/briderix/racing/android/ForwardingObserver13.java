/*
 * Adapts ResultListener5 to a ClanGarageView: each result is sent to
 * ClanGarageView.broadcastCarSelected together with the view, and dispatch hands off to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver13 implements ResultListener5 {

    public final ClanGarageView owner;

    public ForwardingObserver13(ClanGarageView owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object argument) {
        ClanGarageView.broadcastCarSelected(this.owner, argument);
    }

    @Override
    public void dispatch(Object argument, int unused) {
        EventDispatch.dispatch(this, argument, unused);
    }
}
