/*
 * Result listener bound to a TransactionFilterDialog. Each result is passed, together with that
 * dialog, to the dialog's static resetWalletSorterOptions. dispatch delegates to a shared
 * EventDispatch helper.
 */
package mobi.briderix.racing.android;

public final class EventForwarder28 implements ResultListener5 {
  public final TransactionFilterDialog listener;

  public EventForwarder28(TransactionFilterDialog listener) {
    this.listener = listener;
  }

  @Override
  public void dispatch(Object event, int index) {
    EventDispatch.dispatch(this, event, index);
  }

  @Override
  public final void onResult(Object event) {
    TransactionFilterDialog.resetWalletSorterOptions(listener, event);
  }
}
