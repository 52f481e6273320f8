/*
 * Adapts ResultListener5 to a PaintLotScreen: each result is passed, with the stored screen, to
 * PaintLotScreen.onCancelClicked, and dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener26 implements ResultListener5 {
  public final PaintLotScreen target;

  public ForwardingListener26(PaintLotScreen target) {
    this.target = target;
  }

  @Override public final void onResult(Object data0) {
    PaintLotScreen.onCancelClicked(target, data0);
  }

  @Override public void dispatch(Object data, int key) {
    EventDispatch.dispatch(this, data, key);
  }
}
