/*
 * Forwards each result to FilterPanel's static refresh handler together with the wrapped panel,
 * and hands dispatching over to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ValueObserverAdapter implements ResultListener5 {
   public final FilterPanel subject;

   public ValueObserverAdapter(FilterPanel subject) {
      this.subject = subject;
   }

   @Override
   public void dispatch(Object obj, int flags) {
      EventDispatch.dispatch(this, obj, flags);
   }

   @Override
   public final void onResult(Object param) {
      FilterPanel.onRefreshClicked(this.subject, param);
   }
}
