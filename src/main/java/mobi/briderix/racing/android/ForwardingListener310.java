package mobi.briderix.racing.android;

/**
 * Adapts a ResultListener5 to a VipBankButton: onResult passes the result to
 * VipBankButton.onBuyClicked with the stored button, and dispatch defers to EventDispatch.
 */
public final class ForwardingListener310 implements ResultListener5 {
  public final VipBankButton target;

  public ForwardingListener310(VipBankButton target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object eventTarget, int action) {
    EventDispatch.dispatch(this, eventTarget, action);
  }

  @Override
  public final void onResult(Object object) {
    VipBankButton.onBuyClicked(target, object);
  }
}
