/*
 * Adapter that passes each result to UpgradeNotifier.handleResult along with its held notifier,
 * and sends dispatch calls to EventDispatch with itself.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter4 implements ResultListener5 {
    public final UpgradeNotifier upgradeNotifier;

    public ConsumerAdapter4(UpgradeNotifier upgradeNotifier) {
        this.upgradeNotifier = upgradeNotifier;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        UpgradeNotifier.handleResult(this.upgradeNotifier, obj);
    }
}
