/*
 * Result listener bound to one ActionHandler: onResult passes each result with that handler to
 * handleCardanPoints, and dispatch routes object and id through EventDispatch with this instance
 * as receiver.
 */
package mobi.briderix.racing.android;

public final class ActionDispatcher2
   implements mobi.briderix.racing.android.ResultListener5
{
   public final mobi.briderix.sr.android.ActionHandler target;

   public ActionDispatcher2(mobi.briderix.sr.android.ActionHandler target)
   {
      this.target = target;
   }

   @Override
   public void dispatch(Object object, int id)
   {
      mobi.briderix.racing.android.EventDispatch.dispatch(this, object, id);
   }

   @Override
   public final void onResult(Object result)
   {
      mobi.briderix.sr.android.ActionHandler.handleCardanPoints(target, result);
   }
}
