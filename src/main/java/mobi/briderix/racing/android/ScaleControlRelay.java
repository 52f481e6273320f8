/*
 * Calls ScaleControlWidget.onXyModeClicked with the stored widget for each result, while dispatch
 * passes value, code and this relay to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ScaleControlRelay
implements ResultListener5 {
   public final ScaleControlWidget target;

   public ScaleControlRelay(ScaleControlWidget target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      ScaleControlWidget.onXyModeClicked(this.target, value);
   }
}
