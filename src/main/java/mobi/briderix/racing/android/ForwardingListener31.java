/*
 * A result listener that forwards each result to the Dispatcher6 given at construction and routes
 * generic dispatch calls through EventDispatch, with itself as the source.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener31 implements ResultListener5 {
  @Override
  public void dispatch(Object obj, int i) {
    EventDispatch.dispatch(this, obj, i);
  }

  @Override
  public final void onResult(Object obj) {
    Dispatcher6.deliverResult(this.target, obj);
  }

  public ForwardingListener31(Dispatcher6 dispatcher) {
    this.target = dispatcher;
  }

  public final Dispatcher6 target;
}
