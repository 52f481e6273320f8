package mobi.briderix.racing.android;

/**
 * Listener bound to one ClanSendRequestWindow. Each result goes to
 * ClanSendRequestWindow.onSendClicked with that window, and dispatch goes through EventDispatch.
 */
public final class HandlerForwarder implements ResultListener5
{
  /**
   * Constructor for HandlerForwarder.
   * @param instance The instance.
   */
  public HandlerForwarder(final ClanSendRequestWindow instance)
  {
    this.target = instance;
  }

  /**
   * Invoke.
   * @param event The argument.
   */
  @Override
  public final void onResult(final Object event)
  {
    ClanSendRequestWindow.onSendClicked(this.target, event);
  }

  @Override
  public void dispatch(Object event, int code)
  {
    EventDispatch.dispatch(this, event, code);
  }

  /**
   * The target.
   */
  public final ClanSendRequestWindow target;
}
