/*
 * Result listener bound to an upgrade notifier: each result, whatever its value, triggers the
 * restriction callback of the notifier's listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserverA implements ResultListener5 {
    public final UpgradeNotifier notifier;

    public ForwardingObserverA(UpgradeNotifier upgradeNotifier) {
        this.notifier = upgradeNotifier;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object object) {
        // The listener is read when each result arrives, so it may be set after construction, and
        // when it is null the result is dropped.
        if (this.notifier.listener != null) {
            this.notifier.listener.onRestriction();
        }
    }
}
