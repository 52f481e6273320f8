/*
 * Passes each result, together with the stored panel, to FilterPanel.onFilterDisabled, and leaves
 * dispatch to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver11 implements ResultListener5 {
   public final FilterPanel target;

   @Override
   public void dispatch(Object value, int index) {
      EventDispatch.dispatch(this, value, index);
   }

   @Override
   public final void onResult(Object source) {
      FilterPanel.onFilterDisabled(this.target, source);
   }

   public ForwardingObserver11(FilterPanel target) {
      this.target = target;
   }
}
