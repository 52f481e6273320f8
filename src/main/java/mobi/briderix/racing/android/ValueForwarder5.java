/*
 * Result listener bound to one ShopPagerView: each onResult value goes to
 * ShopPagerView.dispatchUp, and dispatch passes through EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ValueForwarder5 implements ResultListener5 {

  public final ShopPagerView target;

  public ValueForwarder5(ShopPagerView target) {
    this.target = target;
  }

  @Override public void dispatch(Object value, int param) {
    EventDispatch.dispatch(this, value, param);
  }

  @Override public final void onResult(Object value) {
    ShopPagerView.dispatchUp(target, value);
  }
}
