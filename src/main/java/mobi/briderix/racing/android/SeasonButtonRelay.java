/*
 * Calls SeasonButton.runCallback with the stored callbacks for each result, while dispatch passes
 * value, code and this relay to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class SeasonButtonRelay
implements ResultListener5 {
   public final Callbacks target;

   public SeasonButtonRelay(Callbacks target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      SeasonButton.runCallback(this.target, value);
   }
}
