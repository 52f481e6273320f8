package mobi.briderix.racing.android;

/**
 * Hands results to BossDamageHeader.onHeaderButtonClicked for its owner, and sends dispatch calls to
 * EventDispatch.
 */
public final class ValueForwarder4 implements ResultListener5 {
   public final BossDamageHeader owner;

   public ValueForwarder4(BossDamageHeader owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object value, int code) {
      EventDispatch.dispatch(this, value, code);
   }

   @Override
   public final void onResult(Object value) {
      BossDamageHeader.onHeaderButtonClicked(this.owner, value);
   }
}
