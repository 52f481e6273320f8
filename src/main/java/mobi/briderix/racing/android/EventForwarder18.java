/*
 * Adapts the ResultListener5 callback to a Dispatcher6: next hands each object to
 * Dispatcher6.handleNext together with the stored target, while dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder18 implements ResultListener5 {

  public final Dispatcher6 target;

  public EventForwarder18 (Dispatcher6 target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object value, int index) {
    EventDispatch.dispatch(this, value, index);
  }

  @Override
  public final void next(Object object) {
    Dispatcher6.handleNext(this.target, object);
  }
}
