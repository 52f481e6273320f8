/*
 * Calls ChatChannelsScreen.submitCode on every result, ignoring the value, while dispatch passes
 * value, code and this relay to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ChatChannelsRelay
implements ResultListener5 {
   public final ChatChannelsScreen target;

   public ChatChannelsRelay(ChatChannelsScreen target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      target.submitCode();
   }
}
