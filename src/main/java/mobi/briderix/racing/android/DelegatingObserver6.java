/*
 * Forwards results to a TransactionFilterDialog: onResult passes the stored target and the event
 * to applyResult, and dispatch hands the event and index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver6 implements ResultListener5 {
    public final TransactionFilterDialog target;

    public DelegatingObserver6(TransactionFilterDialog target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int index) {
        EventDispatch.dispatch(this, event, index);
    }

    @Override
    public final void onResult(Object changeEvent) {
        TransactionFilterDialog.applyResult(this.target, changeEvent);
    }
}
