/*
 * Forwards each result, together with the stored menu, to the enemy select menu's static auto-race
 * handler. dispatch passes itself to EventDispatch with the object and the int unchanged.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener11 implements ResultListener5 {

    public final EnemySelectMenu target;

    public ForwardingListener11(EnemySelectMenu target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object paramObject) {
        EnemySelectMenu.onAutoRaceClicked(target, paramObject);
    }

    @Override
    public void dispatch(Object paramObject, int paramInt) {
        EventDispatch.dispatch(this, paramObject, paramInt);
    }
}
