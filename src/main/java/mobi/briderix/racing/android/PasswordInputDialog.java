/*
 * A confirm dialog with a password field that shows asterisks. OK passes the typed text to the
 * ListenerSubmitter, and Cancel hides the dialog. The dialog registers itself as the submitter's
 * listener, so a refresh call through that listener hides it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Base64Coder;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class PasswordInputDialog extends ConfirmDialog3 implements Refreshable4 {

	public final ListenerSubmitter submitter;

	public final HintedTextField passwordField;

	public PasswordInputDialog(ListenerSubmitter submitter) {
		super("", "L_FLAT_WINDOW_OK", "L_FLAT_WINDOW_CANCEL");

		Label body = (Label) getBodyCell().getActor();
		// The body text comes from a Base64 constant decoded when the dialog is built.
		body.setText(new String(Base64Coder.decode("SW5wdXQgcGFzc3dvcmQ=")));

		this.submitter = submitter;
		// Registering before the field exists is fine, since refresh only calls hide.
		this.submitter.setListener(this);

		Table content = new Table();
		this.passwordField = HintedTextField.createPrimary();
		this.passwordField.setText("");
		this.passwordField.setPasswordMode(true);
		this.passwordField.setPasswordCharacter('*');
		content.add(this.passwordField).growX().padLeft(10).padRight(10);

		setBodyActor(content);

		setupListeners();
	}

	private void setupListeners() {
		bindListeners(new ConfirmCallback() {

			@Override
			public void onClose() {
				// Close is passed on as an input event instead of hiding the dialog directly.
				InputEvents.onEvent(this);
			}

			@Override
			public void onCancel() {
				PasswordInputDialog.this.hide();
			}

			@Override
			public void onConfirm() {
				// Confirm does not hide the dialog; it stays open until refresh or Cancel runs.
				PasswordInputDialog.this.submitter.submit(PasswordInputDialog.this.passwordField.getText());
			}

		});
	}

	@Override
	public void refresh() {
		hide();
	}

}
