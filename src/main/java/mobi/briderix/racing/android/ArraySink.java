/*
 * Passes each received result to BoostSelector.postTurboEvent, and delegates indexed dispatch to
 * EventDispatch with itself as the listener.
 */
package mobi.briderix.racing.android;

public final class ArraySink implements ResultListener5 {
   @Override
   public final void onResult(Object value) {
      BoostSelector.postTurboEvent(value);
   }

   @Override
   public void dispatch(Object value, int index) {
      EventDispatch.dispatch(this, value, index);
   }
}
