/*
 * Hides its BankWarningDialog when a result arrives, whatever the result holds; dispatch hands off
 * to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter8 implements ResultListener5 {
  public final BankWarningDialog owner;

  public ConsumerAdapter8(BankWarningDialog owner) {
    this.owner = owner;
  }

  @Override
  public void dispatch(Object result, int code) {
    EventDispatch.dispatch(this, result, code);
  }

  @Override
  public final void onResult(Object e) {
    owner.hide();
  }
}
