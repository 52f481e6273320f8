/*
 * Relays each result it receives, together with the stored panel, to UserControlPanel.promoteUser;
 * dispatch hands itself, the value and the code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class PromoteForwarder implements ResultListener5 {
   public final UserControlPanel target;

   public PromoteForwarder(UserControlPanel target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      UserControlPanel.promoteUser(this.target, value);
   }
}
