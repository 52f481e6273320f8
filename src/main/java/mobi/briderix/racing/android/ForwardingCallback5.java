/*
 * Passes each result to ActionHandler.handleCarsCustom along with the stored owner, and routes
 * indexed dispatch through EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ForwardingCallback5 implements ResultListener5 {
   public final ActionHandler owner;

   public ForwardingCallback5(ActionHandler owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object p0, int index) {
      EventDispatch.dispatch(this, p0, index);
   }

   @Override
   public final void onResult(Object p0) {
      ActionHandler.handleCarsCustom(this.owner, p0);
   }
}
