/*
 * Forwards each result event, with the stored Callback, to CopyButton.invokeClick; dispatch hands
 * the payload and key to EventDispatch together with this listener.
 */
package mobi.briderix.racing.android;

public final class ChatObserver implements ResultListener5 {
  public final Callback target;

  public ChatObserver(Callback target) {
    this.target = target;
  }

  @Override
  public void dispatch(Object payload, int key) {
    EventDispatch.dispatch(this, payload, key);
  }

  @Override
  public final void onResult(Object event) {
    CopyButton.invokeClick(target, event);
  }
}
