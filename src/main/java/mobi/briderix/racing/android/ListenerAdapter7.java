/*
 * Result listener that ignores the result data and calls onTournament on the notifier's listener
 * when one is set.
 */
package mobi.briderix.racing.android;

public final class ListenerAdapter7 implements ResultListener5 {
   public final UpgradeNotifier notifier;

   public ListenerAdapter7(UpgradeNotifier notifier) {
      this.notifier = notifier;
   }

   @Override
   public void dispatch(Object event, int delayMillis) {
      // Dispatch is handed to EventDispatch together with this adapter.
      EventDispatch.dispatch(this, event, delayMillis);
   }

   @Override
   public final void onResult(Object data) {
      if (this.notifier.listener != null) {
         this.notifier.listener.onTournament();
      }
   }
}
