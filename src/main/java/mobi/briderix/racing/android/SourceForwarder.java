package mobi.briderix.racing.android;

/**
 * Listener bound to one ScaleControlWidget. Each result goes to ScaleControlWidget.onXClicked with
 * that widget, and dispatch goes through EventDispatch.
 */
public final class SourceForwarder implements ResultListener5
{
  /**
   * Constructor for SourceForwarder.
   * @param instance The instance.
   */
  public SourceForwarder(final ScaleControlWidget instance)
  {
    this.source = instance;
  }

  /**
   * Invoke.
   * @param event The argument.
   */
  @Override
  public final void onResult(final Object event)
  {
    ScaleControlWidget.onXModeClicked(this.source, event);
  }

  @Override
  public void dispatch(Object event, int code)
  {
    EventDispatch.dispatch(this, event, code);
  }

  /**
   * The instance.
   */
  public final ScaleControlWidget source;
}
