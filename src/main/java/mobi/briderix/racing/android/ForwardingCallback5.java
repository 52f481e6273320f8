package mobi.briderix.racing.android;

/**
 * Listener for HeaderBar. A single result is forwarded to onCarsCustomClick, and indexed results
 * use the shared defaults.
 */
public final class ForwardingCallback5 implements ResultListener5 {
   public final HeaderBar owner;

   public ForwardingCallback5(HeaderBar owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object p0, int index) {
      EventDispatch.dispatch(this, p0, index);
   }

   @Override
   public final void onResult(Object p0) {
      HeaderBar.onCarsCustomClick(this.owner, p0);
   }
}
