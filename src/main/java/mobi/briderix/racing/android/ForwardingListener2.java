/*
 * Adapts a VinylMarketInfo to ResultListener5: each result goes to VinylMarketInfo.onReportClicked
 * with the owner, and dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener2 implements ResultListener5 {
   public final VinylMarketInfo owner;

   public ForwardingListener2(VinylMarketInfo owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int topic) {
      EventDispatch.dispatch(this, event, topic);
   }

   @Override
   public final void onResult(Object event) {
      VinylMarketInfo.onReportClicked(owner, event);
   }
}
