/*
 * Adapts a ResultListener5 callback by passing each result, with the stored SelectionPanel, to
 * SelectionPanel.onButtonChecked.
 */
package mobi.briderix.racing.android;

public final class EventForwarder24 implements ResultListener5 {

   public final SelectionPanel target;

   public EventForwarder24(SelectionPanel target) {
      this.target = target;
   }

   @Override
   public final void onResult(final Object object) {
      SelectionPanel.onButtonChecked(target, object);
   }

}
