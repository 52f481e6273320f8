/*
 * Listener bound to one RegionPanel. A result goes to RegionPanel.onRaidInProgress with that
 * panel, and dispatch routes through EventDispatch.dispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener44 implements ResultListener5 {
   public final RegionPanel owner;

   public ForwardingListener44(RegionPanel owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object result, int code) {
      EventDispatch.dispatch(this, result, code);
   }

   @Override
   public final void onResult(Object result) {
      RegionPanel.onRaidInProgress(this.owner, result);
   }
}
