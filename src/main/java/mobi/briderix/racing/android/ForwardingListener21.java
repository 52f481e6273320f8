/*
 * Each onResult call passes the panel stored at construction, together with the result, to the
 * static UpgradeChoicePanel.onButtonClicked.
 */
package mobi.briderix.racing.android;

// Forwards results to UpgradeChoicePanel.onButtonClicked
public final class ForwardingListener21 implements ResultListener5 {
   public final UpgradeChoicePanel owner;

   public ForwardingListener21(UpgradeChoicePanel panel) {
      this.owner = panel;
   }

   @Override
   public final void onResult(Object result) {
      UpgradeChoicePanel.onButtonClicked(this.owner, result);
   }
}
