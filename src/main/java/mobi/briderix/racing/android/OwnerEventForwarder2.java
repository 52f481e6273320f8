/*
 * Implements ResultListener5 around a stored ActionHandler; dispatch hands this listener, the
 * event and its type to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Passes each task result to ActionHandler.handleDialogCancel together with the stored owner.
 */
public final class OwnerEventForwarder2 implements ResultListener5 {
   public final ActionHandler owner;

   public OwnerEventForwarder2(ActionHandler owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int eventType){
      EventDispatch.dispatch(this, event, eventType);
   }

   @Override
   public final void onResult(Object task) {
      ActionHandler.handleDialogCancel(this.owner, task);
   }
}
