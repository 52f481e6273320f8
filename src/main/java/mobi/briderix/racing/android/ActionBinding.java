/*
 * Routes a dialog's accept to SeasonEndWindow.playFade on the owning window and its close to
 * InputEvents.onEvent with this binding.
 */
package mobi.briderix.racing.android;

public final class ActionBinding implements BaseDialog3.AcceptListener {
   public final SeasonEndWindow owner;

   public ActionBinding(SeasonEndWindow owner) {
      this.owner = owner;
   }

   @Override
   public final void onAccept() {
      SeasonEndWindow.playFade(this.owner);
   }

   @Override
   public void onClose() {
      InputEvents.onEvent(this);
   }
}
