/*
 * Result listener tied to a PremiumContractPanel. Each onResult passes the owner and the result to
 * PremiumContractPanel.onActionClicked, while dispatch delegates to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ObservedListener implements ResultListener5 {
   public final PremiumContractPanel owner;

   public ObservedListener(PremiumContractPanel owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object param, int id) {
      EventDispatch.dispatch(this, param, id);
   }

   @Override
   public final void onResult(Object result) {
      PremiumContractPanel.onActionClicked(this.owner, result);
   }
}
