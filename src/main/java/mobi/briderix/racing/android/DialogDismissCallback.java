/*
 * Accept listener for the team competitions invite dialog: accepting hides the dialog, while
 * closing passes this callback to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public final class DialogDismissCallback implements BaseDialog3.AcceptListener {
   public final TeamCompetitionsInviteDialog dialog;

   public DialogDismissCallback(TeamCompetitionsInviteDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClose() {
      InputEvents.onEvent(this);
   }

   @Override
   public final void onAccept() {
      this.dialog.hide();
   }
}
