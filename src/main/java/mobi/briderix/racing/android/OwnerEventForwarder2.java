package mobi.briderix.racing.android;

/**
 * Passes each task result to HeaderBar.onDamageClick together with the stored owner.
 */
public final class OwnerEventForwarder2 implements ResultListener5 {
   public final HeaderBar owner;

   public OwnerEventForwarder2(HeaderBar owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int eventType){
      EventDispatch.dispatch(this, event, eventType);
   }

   @Override
   public final void onResult(Object task) {
      HeaderBar.onDamageClick(this.owner, task);
   }
}
