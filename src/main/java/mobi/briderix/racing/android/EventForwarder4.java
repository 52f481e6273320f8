/*
 * Listener that passes each result, with the widget it was built for, to the static
 * CarCustomizationWidget.invokeBuyCar; dispatch hands events to EventDispatch with this forwarder
 * as the target.
 */
package mobi.briderix.racing.android;

public final class EventForwarder4 implements ResultListener5 {
   public final CarCustomizationWidget owner;

   public EventForwarder4(CarCustomizationWidget owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int code) {
      EventDispatch.dispatch(this, event, code);
   }

   @Override
   public final void onResult(Object result) {
      CarCustomizationWidget.invokeBuyCar(this.owner, result);
   }
}
