package mobi.briderix.racing.android;

/**
 * Routes each result to NumberItem.onBuyClicked for the stored target; dispatch goes on to
 * EventDispatch.
 */
public final class EventForwarder8 implements ResultListener5 {

  public final ShopNumbersScreen.NumberItem target;

  public EventForwarder8(ShopNumbersScreen.NumberItem target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object obj) {
    ShopNumbersScreen.NumberItem.onBuyClicked(this.target, obj);
  }

  @Override
  public void dispatch(Object obj, int i) {
    EventDispatch.dispatch(this, obj, i);
  }
}
