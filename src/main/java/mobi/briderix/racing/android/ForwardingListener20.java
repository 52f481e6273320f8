/*
 * Result listener that ignores the result value and unlocks the clan on the held ClanLockDialog;
 * dispatch is handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener20 implements ResultListener5 {

    public final ClanLockDialog target;

    public ForwardingListener20(ClanLockDialog target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }


    @Override
    public final void onResult(Object result) {
        target.unlockClan();
    }
}
