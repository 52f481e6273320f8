/*
 * Result listener that passes dispatch calls to EventDispatch and sends each result to the owning
 * TransactionFilterDialog's static handler.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener49 implements ResultListener5 {
    public final TransactionFilterDialog owner;

    public ForwardingListener49(TransactionFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        TransactionFilterDialog.handleResult(this.owner, result);
    }
}
