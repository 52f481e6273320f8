package mobi.briderix.racing.android;

/**
 * Listener that hands each result to its garage view as a car selection.
 */
public final class ForwardingObserver implements ResultListener {

    public final ClanGarageView owner;

    public ForwardingObserver(ClanGarageView owner) {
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
