/*
 * A chat input made of a text field and a send button laid out in a table that fills the group.
 * The send button is enabled only while the trimmed text is non-empty and the enabled flag is set.
 * resetPending recomputes this after every text change, setText call or flag change. Pressing
 * Enter or clicking the button calls submit, which clears the field and hands the trimmed text to
 * the optional listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.AdaptiveTextField;

public abstract class ChatInputField extends BaseGroup {
	public Table layout;
	public AdaptiveTextField inputField;
	public SoundButtonContainer sendButton;
	public Cell inputCell;
	public Cell sendCell;
	public SubmitListener submitListener;
	public boolean enabled;
	public VolumeSoundWrapper typeSound = null;

	public interface SubmitListener {
		void onSubmit(String text);
	}

	public ChatInputField() {
		TextureAtlas hudAtlas = GameApp.getInstance().getCommonAtlas();
		DistanceFieldFont regularFont = GameApp.getInstance().getUbuntuRegularFont();
		// If loading the typing sound fails, the error is reported and typeSound stays null, so
		// typing is simply silent.
		try {
			typeSound = GameApp.getInstance().getSound("sounds/symbol_typed.mp3");
		} catch (Exception e) {
			AnalyticsReporter.reportException(e);
		}

		AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
		style.font = regularFont;
		style.fontSize = 56;
		style.fontColor = Colors.colorE4EAFA;
		style.cursor = new TextureRegionDrawable(hudAtlas.findRegion("chat_input_cursor"));
		style.selection = new TextureRegionDrawable(hudAtlas.findRegion("chat_selection"));

		inputField = new AdaptiveTextField("", style);

		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new TextureRegionDrawable(hudAtlas.findRegion("chat_send_button_up"));
		buttonStyle.down = new TextureRegionDrawable(hudAtlas.findRegion("chat_send_button_down"));
		buttonStyle.disabled = new TextureRegionDrawable(hudAtlas.findRegion("chat_send_button_disabled"));

		sendButton = SoundButtonContainer.create(buttonStyle);
		// The button starts disabled because the field starts empty.
		sendButton.setDisabled(true);

		layout = new Table();
		layout.setFillParent(true);
		addActor(layout);

		inputCell = layout.add(inputField);
		sendCell = layout.add(sendButton);

		enabled = true;
		setupListeners();
	}

	public void setupListeners() {
		inputField.setTextFieldListener((AdaptiveTextField textField, char c) -> {
            if (typeSound != null) {
                typeSound.play();
            }
        });

		inputField.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Enter is always reported as handled, whether or not it submits. Other keys
				// return false so they pass on to other listeners.
				if (keycode == Input.Keys.ENTER) {
					if (!sendButton.isDisabled()) {
						submit();
					}
					return true;
				}
				return false;
			}
		});

		// Every text change re-evaluates whether sending is allowed.
		inputField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEv, Actor changed) {
				resetPending();
			}
		});

		// A click goes straight to submit, which does its own empty-text check.
		sendButton.addClickHandler(object -> submit());
	}

	/**
	 * Whitespace-only text such as "   " trims to empty, so this returns false.
	 */
	public boolean canSend() {
		return !inputField.getText().trim().isEmpty() && enabled;
	}

	public SoundButtonContainer getSendButton() {
		return sendButton;
	}

	public Cell getSendCell() {
		return sendCell;
	}

	public AdaptiveTextField getInputField() {
		return inputField;
	}

	public Cell getInputCell() {
		return inputCell;
	}

	public void submit() {
		// The trimmed text is what gets sent, so " hi " is passed on as "hi".
		String message = inputField.getText().trim();
		if (!message.isEmpty()) {
			// setText(null) clears the field and re-runs resetPending. The explicit disable
			// afterwards keeps the button off before the listener runs.
			setText(null);
			sendButton.setDisabled(true);
			if (submitListener != null) {
				submitListener.onSubmit(message);
			}
		}
	}

	/**
	 * Turning input off disables the button at once, even with text present.
	 */
	public void setInputEnabled(boolean inputEnabled) {
		this.enabled = inputEnabled;
		resetPending();
	}

	public void setSubmitListener(SubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public void resetPending() {
		sendButton.setDisabled(!canSend());
	}

	public String getText() {
		// Guards against a null field and returns "" in that case.
		return inputField == null ? "" : inputField.getText();
	}

	public void setText(String text) {
		// Null clears the field. Other text is set with the cursor moved to its end.
		if (text == null) {
			inputField.setText("");
		} else {
			inputField.setText(text);
			inputField.setCursorPosition(text.length());
		}
		resetPending();
	}
}
