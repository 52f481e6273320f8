/*
 * Forwards each result to ActionHandler.handleEcuMenu together with the stored target, while
 * dispatch passes the value, code and this relay to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ActionHandlerRelay
implements ResultListener5 {
   public final ActionHandler target;

   public ActionHandlerRelay(ActionHandler target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      ActionHandler.handleEcuMenu(this.target, value);
   }
}
