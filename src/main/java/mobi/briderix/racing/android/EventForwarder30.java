/*
 * Turns a result callback into a call to the static TransactionFilterDialog.resetBankSorterOptions
 * with the dialog given at construction, and routes dispatch through EventDispatch with itself as
 * receiver.
 */
package mobi.briderix.racing.android;

public final class EventForwarder30 implements ResultListener5 {

	public final TransactionFilterDialog target;

	public EventForwarder30(TransactionFilterDialog target) {
		this.target = target;
	}

	@Override
	public final void onResult(Object result) {
		TransactionFilterDialog.resetBankSorterOptions(target, result);
	}

	@Override
	public void dispatch(Object result, int methodId) {
		EventDispatch.dispatch(this, result, methodId);
	}

}
