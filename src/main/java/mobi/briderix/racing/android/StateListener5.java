/*
 * Listener bound to a ClanBossRaidInstance. onResult passes the value to
 * BossRegionPanel.postBossEvent, and dispatch hands the value and code to EventDispatch.dispatch
 * along with this listener.
 */
package mobi.briderix.racing.android;

public final class StateListener5 implements ResultListener5 {
    public final ClanBossRaidInstance target;

    public StateListener5(ClanBossRaidInstance target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        BossRegionPanel.postBossEvent(target, value);
    }

    @Override
    public void dispatch(Object value, int resultCode) {
        EventDispatch.dispatch(this, value, resultCode);
    }
}
