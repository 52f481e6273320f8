/*
 * Adapter that passes each result to ClanLockDialog.onLock together with its owning dialog, and
 * forwards dispatch calls to EventDispatch with itself as the receiver.
 */
package mobi.briderix.racing.android;

public final class SignalForwarder implements ResultListener5 {

    public final ClanLockDialog owner;

    public SignalForwarder(ClanLockDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object source, int value) {
        EventDispatch.dispatch(this, source, value);
    }

    @Override
    public final void onResult( final Object result) {
        ClanLockDialog.onLock(owner, result);
    }

}
