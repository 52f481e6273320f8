/*
 * Passes each received result to AboutPanel.openRulesPage, and delegates indexed dispatch to
 * EventDispatch with itself as the listener.
 */
package mobi.briderix.racing.android;

public final class ObjectSink implements ResultListener5 {
   @Override
   public final void onResult(Object value) {
      AboutPanel.openRulesPage(value);
   }

   @Override
   public void dispatch(Object value, int index) {
      EventDispatch.dispatch(this, value, index);
   }
}
