package mobi.briderix.racing.android;

/**
 * Listener bound to one ClanInfoPanel. Each result goes to ClanInfoPanel.onInviteClick with that
 * panel, and dispatch goes through EventDispatch.
 */
public final class ItemForwarder implements ResultListener5
{
  /**
   * Constructor for ItemForwarder.
   * @param instance The instance.
   */
  public ItemForwarder(final ClanInfoPanel instance)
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
    ClanInfoPanel.onSendRequestClick(this.target, event);
  }

  @Override
  public void dispatch(Object event, int code)
  {
    EventDispatch.dispatch(this, event, code);
  }

  /**
   * The target.
   */
  public final ClanInfoPanel target;
}
