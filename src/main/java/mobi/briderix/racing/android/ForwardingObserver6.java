/*
 * Result listener that passes each value, together with its panel, to UserControlPanel.kickUser.
 * Its dispatch method hands itself, the value and the code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver6 implements ResultListener5 {
   public final UserControlPanel target;

   public ForwardingObserver6(UserControlPanel target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      UserControlPanel.kickUser(this.target, value);
   }
}
