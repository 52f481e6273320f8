/*
 * Adapts a result callback to TeamSlotWidget: each result goes with the stored widget to
 * TeamSlotWidget.handleLeave, and dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer12 implements ResultListener5 {
   public final TeamSlotWidget target;

   public ForwardingConsumer12(TeamSlotWidget target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int index) {
      EventDispatch.dispatch(this, value, index);
   }

   @Override
   public final void onResult(Object result) {
      TeamSlotWidget.handleLeave(this.target, result);
   }
}
