/*
 * Forwards results to a ClanVacancyPanel: onResult passes the stored panel and the event to
 * ClanVacancyPanel.onCancelClicked, and dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ProxyObserver2 implements ResultListener5 {
  public final ClanVacancyPanel target;

  public ProxyObserver2(final ClanVacancyPanel target) {
    this.target = target;
  }

  @Override
  public void dispatch(final Object event, final int eventType) {
    EventDispatch.dispatch(this, event, eventType);
  }

  @Override
  public final void onResult(final Object event) {
    ClanVacancyPanel.onCancelClicked(target, event);
  }
}
