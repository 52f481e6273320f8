/*
 * A ResultListener5 bound to one RaceResultWindow. Results are passed to
 * RaceResultWindow.handleNext along with that window, and dispatch hands events to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingCallback implements ResultListener5 {
   public final RaceResultWindow holder;

   public DelegatingCallback(RaceResultWindow owner) {
      this.holder = owner;
   }

   @Override
   public void dispatch(Object obj, int method) {
      // Passes this listener itself, so EventDispatch can call back into onResult.
      EventDispatch.dispatch(this, obj, method);
   }

   /**
    * Forwards every result to RaceResultWindow.handleNext together with the owning view.
    */
   @Override
   public final void onResult(Object value) {
      RaceResultWindow.handleNext(this.holder, value);
   }
}
