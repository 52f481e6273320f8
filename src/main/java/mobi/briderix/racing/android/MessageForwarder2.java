/*
 * Routes each result to Dispatcher6.handleResult with the dispatcher given at construction;
 * dispatch passes itself, the result and its code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class MessageForwarder2 implements ResultListener5 {
  public final Dispatcher6 dispatcher;

  public MessageForwarder2(Dispatcher6 dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void dispatch(Object result, int code) {
    EventDispatch.dispatch(this, result, code);
  }

  @Override
  public final void onResult(Object result) {
    Dispatcher6.handleResult(this.dispatcher, result);
  }
}
