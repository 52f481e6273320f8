/*
 * Result listener that passes each value, together with its dialog, to
 * ClanMemberDialog.onSetNovice. Its dispatch method hands itself, the value and the code to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer2 implements ResultListener5 {
   public final ClanMemberDialog target;

   public ForwardingConsumer2(ClanMemberDialog target) {
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      ClanMemberDialog.onSetNovice(this.target, value);
   }
}
