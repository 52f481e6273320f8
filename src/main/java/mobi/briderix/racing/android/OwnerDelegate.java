/*
 * Forwards a result to TeamSlotWidget.handleKick for its owning widget and hands dispatch calls to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerDelegate implements ResultListener5 {
    public final TeamSlotWidget owner;

    public OwnerDelegate(TeamSlotWidget owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {

        TeamSlotWidget.handleKick(this.owner, object);
    }
}
