package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Listener bound to one HeaderBar. Each result goes to HeaderBar.onDynoTiresClick with that bar,
 * and dispatch goes through EventDispatch.
 */
public final class TargetForwarder3 implements ResultListener5
{
  /**
   * Constructor for TargetForwarder.
   * @param instance The instance.
   */
  public TargetForwarder3(final ActionHandler instance)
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
    ActionHandler.handleTiresMenu(this.target, event);
  }

  @Override
  public void dispatch(Object event, int code)
  {
    EventDispatch.dispatch(this, event, code);
  }

  /**
   * The target.
   */
  public final ActionHandler target;
}
