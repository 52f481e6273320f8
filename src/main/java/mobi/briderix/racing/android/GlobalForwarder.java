/*
 * On each result, ignores the event and posts a new EmptyConfig3 to the game event bus with now().
 */
package mobi.briderix.racing.android;

public final class GlobalForwarder implements ResultListener5
{

  @Override
  public void dispatch(Object event, int code)
  {
    EventDispatch.dispatch(this, event, code);
  }

  @Override
  public final void onResult(Object event)
  {
    GameApp.getInstance().getEventBus().post(new EmptyConfig3()).now();
  }
}
