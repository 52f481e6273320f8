/*
 * Builds a clan rename dialog with a ClanCreateTab on top, a name field in the center and a save
 * button at the bottom. The save button starts disabled, and the name field's filter callback
 * toggles it. A save sends the field's selected clan to ClanApi.updateClan and then either leaves
 * the screen or shows a bad-name warning.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;
import com.badlogic.gdx.utils.Align;

public class ClanNameEditor extends DialogPanel {
   public ClanCreateTab emblemPicker;
   public InfoListPanel nameField;
   public ClanAssemblePanel saveButton;

   public ClanNameEditor(BaseScreen2 screen, ClanApi clanApi) {
      super(screen, clanApi);
      this.emblemPicker = new ClanCreateTab();
      this.emblemPicker.align(Align.left);
      this.topCell.setActor(this.emblemPicker).height(90.0F).pad(30.0F, 30.0F, 5.0F, 30.0F);
      this.nameField = new InfoListPanel();
      this.centerCell.setActor(this.nameField).pad(0.0F, 24.0F, 0.0F, 26.0F);
      this.saveButton = new ClanAssemblePanel();
      this.saveButton.align(Align.right);
      // Stays disabled until the name field's filter callback passes false.
      this.saveButton.setDisabled(true);
      this.bottomCell.setActor(this.saveButton).height(90.0F).pad(20.0F, 30.0F, 30.0F, 30.0F).right();
      this.bindListeners();
   }

   public static void closeDialog(InfoDialog2 dialog) {
      dialog.hide();
   }

   private void bindListeners() {
      ClanNameEditor editor = this;
      this.nameField.setFilter(disabled -> {
         // Any change clears a warning left by an earlier bad-name reply before the enabled state
         // is updated.
         if (editor.saveButton.isWarningShown()) {
            editor.saveButton.setWarningShown(false);
         }

         editor.saveButton.setDisabled(disabled);
      });
      this.saveButton.setCreateListener(() -> {
         // The overlay is hidden in the reply callback or, if the request throws, in the catch
         // below.
         editor.getStage().showLoading("");

         try {
            ClanInfo clan = editor.nameField.getSelectedItem();
            editor.clanApi.updateClan(clan, result -> {
               editor.getStage().hideOverlay();
               // A null result only hides the overlay. An error other than BAD_NAME also shows
               // nothing more.
               if (result != null) {
                  if (result.getValue() != null && result.isSuccess()) {
                     editor.getStage().goBack();
                     // The event carries the name of the clan object that was sent, not a name
                     // read back from the result.
                     GameApp.getInstance().getEventBus().post(new ClanRenamedEvent(clan.getClanName())).now();
                  } else if (result.getError() == NameChangeError.BAD_NAME) {
                     editor.saveButton.setWarningShown(true);
                     editor.nameField.setListVisible(true);
                     InfoDialog2 dialog = InfoDialog2.createWithBody("L_CLAN_CHANGE_NAME_TITLE", "L_CLAN_CHANGE_NAME", false);
                     dialog.setAcceptListener(new MenuCloseListener(dialog));
                     dialog.onStageReady(editor.getStage());
                  }
               }

            });
         } catch (GameException error) {
            editor.getStage().showError(error);
            editor.getStage().hideOverlay();
         }

      });
   }
}
