/*
 * Forwards results to a TesterPanel: onResult passes the stored panel and the event to
 * TesterPanel.deletePlayer, and dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver3 implements ResultListener5 {
  public final TesterPanel target;

  public DelegatingObserver3(final TesterPanel target) {
    this.target = target;
  }

  @Override
  public void dispatch(final Object confirmation, final int eventType) {
    EventDispatch.dispatch(this, confirmation, eventType);
  }

  @Override
  public final void onResult(final Object event) {
    TesterPanel.deletePlayer(target, event);
  }
}
