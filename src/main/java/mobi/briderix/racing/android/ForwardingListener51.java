/*
 * Passes each result, together with its TransactionFilterDialog, to the dialog's static
 * onResetChecked; dispatch calls are sent on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener51 implements ResultListener5 {
    public final TransactionFilterDialog target;

    public ForwardingListener51(TransactionFilterDialog dialog) {
        this.target = dialog;
    }

    @Override
    public void dispatch(Object exception, int i) {
        EventDispatch.dispatch(this, exception, i);
    }

    @Override
    public final void onResult(Object value) {
        TransactionFilterDialog.onResetChecked(this.target, value);
    }
}
