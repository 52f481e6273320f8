/*
 * Calls ClanSendRequestWindow.onNextClicked with the stored window for each result, while dispatch
 * passes value, code and this relay to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ClanSendRequestRelay
implements ResultListener5 {
   public final ClanSendRequestWindow target;

   public ClanSendRequestRelay(ClanSendRequestWindow target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      ClanSendRequestWindow.onNextClicked(this.target, value);
   }
}
