/*
 * Adapts a VinylMarketTabs.Listener2 to ResultListener5, passing each result with the listener to
 * VinylMarketTabs.notifyBest; dispatch is routed through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ButtonListenerBridge implements ResultListener5
{
   public final VinylMarketTabs.Listener2 target;

   public ButtonListenerBridge(VinylMarketTabs.Listener2 listener) {
      this.target = listener;
   }

   @Override
   public void dispatch(Object source, int type) {
       EventDispatch.dispatch(this, source, type);
   }

   @Override
   public final void onResult(Object eventObj) {
      VinylMarketTabs.notifyBest(this.target, eventObj);
   }
}
