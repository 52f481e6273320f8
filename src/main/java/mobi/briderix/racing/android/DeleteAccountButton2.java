/*
 * Button that confirms and then requests deletion of the active account. invokeClick2 forwards to
 * showDeleteConfirmation, which opens a confirm dialog unless a deletion is already pending;
 * confirming disables the button, calls deleteAccount on the session and logs out from the
 * completion action of hideAnimated.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class DeleteAccountButton2 extends LabeledButton {

	public DeleteAccountButton2(String text, Drawable img, LabeledButtonStyle style) {
		super(text, img, style);

		setClickListener(new StateRelay2(this));
	}

	public static void invokeClick2(DeleteAccountButton2 target, Object param1) {
		target.showDeleteConfirmation(param1);
	}

	public static DeleteAccountButton2 create(LabeledButtonStyle style){

		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
		TextureRegionDrawable icon = new TextureRegionDrawable(atlas.findRegion("delete_account_icon"));
		String text = GameApp.getInstance().getString("L_DELETE_PERSONAL_DATA");

		return new DeleteAccountButton2(text, icon, style);
	}

	private void showDeleteConfirmation(Object param1) {
		ServerApi gameSession = GameApp.getInstance().getGameSession();
		// Returning here keeps a second dialog and a second delete request from starting while one
		// is pending.
		if (gameSession.isAccountDeletionPending()) {
			return;
		}

		final DeletePersonalDataDialog dlg = DeletePersonalDataDialog.createDialog();

		dlg.bindListeners(new ConfirmDialog3.ConfirmCallback() {
			@Override
			public void onConfirm() {
				DeleteAccountButton2.this.setDisabled(true);
				ServerApi gameSession = GameApp.getInstance().getGameSession();
				gameSession.deleteAccount();

				// Logout is passed as the completion action, so it runs after the hide animation
				// rather than while the dialog is still on stage.
				dlg.hideAnimated(() -> {
					LogoutHandler hlr = new LogoutHandler();
					hlr.logout();
				});
			}

			@Override
			public void onCancel() {
				dlg.hide();
			}
		});

		dlg.onStageReady(getStage());
	}
}
