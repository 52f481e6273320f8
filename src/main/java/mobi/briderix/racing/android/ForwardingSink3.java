/*
 * Adapts ResultListener5 by passing every result, unchanged, to the static
 * Dispatcher6.handleResult along with the wrapped delegate.
 */
package mobi.briderix.racing.android;

public final class ForwardingSink3 implements ResultListener5 {

  public final Dispatcher6 delegate;

  public ForwardingSink3(Dispatcher6 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(Object result) {
    Dispatcher6.handleResult(this.delegate, result);
  }
}
