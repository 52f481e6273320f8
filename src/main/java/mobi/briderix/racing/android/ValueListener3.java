/*
 * Adapts an UpgradeNotifier to ValueConsumer. accept passes each value, with the stored notifier,
 * to UpgradeNotifier.notifyClanBonus, while dispatch hands this instance to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ValueListener3 implements ValueConsumer {
    public final UpgradeNotifier notifier;

    public ValueListener3(UpgradeNotifier upgradeNotifier) {
        this.notifier = upgradeNotifier;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void accept(Object obj) {
        UpgradeNotifier.notifyClanBonus(this.notifier, obj);
    }
}
