/*
 * Result callback that passes each result to TransactionFilterDialog.resetAllSorterOptions for its
 * dialog. Indexed dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class TransactionFilterListener implements ResultListener5 {
    public final TransactionFilterDialog target;

    public TransactionFilterListener(TransactionFilterDialog tuningSelectDialog) {
        this.target = tuningSelectDialog;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object it) {
        TransactionFilterDialog.resetAllSorterOptions(this.target, it);
    }
}
