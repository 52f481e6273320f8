package mobi.briderix.racing.android;

public final class ValueConsumer4 implements ResultListener5 {
  public final TakeApartPopup target;

  public ValueConsumer4(TakeApartPopup target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object event, int id) {
    EventDispatch.dispatch(this, event, id);
  }

  /**
   * Hands each result to TakeApartPopup.handleTakeApart together with the held popup.
   */
  @Override
  public final void onResult(Object value) {
    TakeApartPopup.handleTakeApart(target, value);
  }
}
