/*
 * Forwards each result to ClanRequestRow.handleDecline along with the stored row and profile data;
 * dispatch hands off to EventDispatch with the value and code.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver12
implements ResultListener5 {
   public final ClanRequestRow target;
   public final ProfileData handler;

   public ForwardingObserver12(ClanRequestRow target, ProfileData handler) {
      this.target = target;
      this.handler = handler;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      ClanRequestRow.handleDecline(this.target, this.handler, value);
   }
}
