package mobi.briderix.racing.android;

/**
 * Routes each result to BuyPanel.onBuyClicked for the stored target; dispatch goes on to
 * EventDispatch.
 */
public final class EventForwarder8 implements ResultListener5 {

  public final ShopNumbersScreen.BuyPanel target;

  public EventForwarder8(ShopNumbersScreen.BuyPanel target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object obj) {
    this.target.onBuyClicked(obj);
  }

  @Override
  public void dispatch(Object obj, int i) {
    EventDispatch.dispatch(this, obj, i);
  }
}
