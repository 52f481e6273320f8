package mobi.briderix.racing.android;

public final class DelegatingListener implements EventListenerAdapter {

  /**
   * Every result is forwarded as an add command, and subclasses cannot change this.
   */
  @Override
  public final void onResult(Object result) {
    CommandSender.sendAddCommand(result);
  }

  @Override
  public void dispatch(Object sender, int result) {
    ListenerHelper.dispatch(this, sender, result);
  }
}
