/*
 * On any result, calls dispatchEvent on its ItemSelectWidget with the widget itself and the code
 * 1, ignoring the event; dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ItemSelectListener implements ResultListener5 {
  public final ItemSelectWidget target;

  public ItemSelectListener(ItemSelectWidget target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object payload, int key) {
    EventDispatch.dispatch(this, payload, key);
  }

  @Override
  public final void onResult(Object event) {
    target.dispatchEvent(target, 1);
  }
}
