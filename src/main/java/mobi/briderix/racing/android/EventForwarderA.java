/*
 * Listener that passes each result to GameHud.refreshGame for its owning HUD; dispatch calls go
 * through EventDispatch with itself as the target.
 */
package mobi.briderix.racing.android;

public final class EventForwarderA implements ResultListener5 {
   public final GameHud owner;

   public EventForwarderA(GameHud owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int code) {
      EventDispatch.dispatch(this, event, code);
   }

   @Override
   public final void onResult(Object result) {
      GameHud.refreshGame(this.owner, result);
   }
}
