/*
 * A chat input line: a text field and a send button placed side by side in a table that fills this
 * container. Typing plays a sound and refreshes the button's state. Enter, or event 1 from the
 * button, calls send, which trims the text, clears the field, disables the button and hands the
 * text to the listener. The button is enabled only when the trimmed text is non-empty and
 * isEnabledSendButton is true.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;

/**
 * Строка ввода чата
 * 
 *
 */
public abstract class AbstractInputLine extends Container {
	
	/** Обработчик событий по строке ввода этого объекта */
	public interface InputLineListener {
		/** Нажали на кнопку отправки */
		void sendClicked(String text);
	}
	
	/**
	 * May be null. In that case send still clears the field and drops the text.
	 */
	protected InputLineListener listener;
	
	protected AdaptiveTextField textField;
	protected SRButton buttonSend;
	protected Table root;
	
	/**
	 * Stays null if loading fails, and the key handler checks for that.
	 */
	protected SRSound typeSound = null;
	
	/**
	 * An outside gate on the button: while it is false, the button stays disabled even when there
	 * is text.
	 */
	protected boolean isEnabledSendButton;
	
	
	protected AbstractInputLine() {		
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
		// A failed sound load is only printed, so the input line is still built without a typing
		// sound.
		try {
			typeSound = SRGame.getInstance().getSound(SRSounds.TYPING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		AdaptiveTextField.AdaptiveTextFieldStyle stylearea = new AdaptiveTextField.AdaptiveTextFieldStyle();
		stylearea.font = fontTahoma;
		stylearea.fontColor = ColorSchema.CHAT_INPUT_COLOR;
		stylearea.fontSize = 56f;
		stylearea.cursor = new TextureRegionDrawable(atlasCommon.findRegion("chat_input_cursor"));
		stylearea.selection = new TextureRegionDrawable(atlasCommon.findRegion("chat_selection"));

		textField = new AdaptiveTextField("", stylearea);
		
		Button.ButtonStyle stylebutton = new Button.ButtonStyle();
		stylebutton.up = new TextureRegionDrawable(atlasCommon.findRegion("chat_send_button_up"));
		stylebutton.down = new TextureRegionDrawable(atlasCommon.findRegion("chat_send_button_down"));
		stylebutton.disabled = new TextureRegionDrawable(atlasCommon.findRegion("chat_send_button_disabled"));
		buttonSend = SRButton.newInstance(stylebutton);
		// The button starts disabled because the field starts empty.
		buttonSend.setDisabled(true);
		
		root = new Table();
		root.setFillParent(true);
		addActor(root);
		
		root.add(textField);
		root.add(buttonSend);
		
		// updateWidget is not called here, so the button stays disabled until the first keystroke
		// or setText.
		isEnabledSendButton = true;
		
		// Called from the constructor, so a subclass override runs before the subclass's own field
		// initializers.
		addListeners();
	}
	
	protected void addListeners() {
		textField.setTextFieldListener(new AdaptiveTextField.TextFieldListener() {
			
			@Override
			public void keyTyped(AdaptiveTextField textField, char c) {
				if (typeSound != null) {
					typeSound.play();
				}
				// The enabled state is recomputed after every key, so the button follows the
				// current text.
				updateWidget();
			}
		});
		
		textField.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Enter is consumed even while the button is disabled, so it never reaches other
				// listeners. Every other key returns false.
				if (keycode == Input.Keys.ENTER) {
					if (!buttonSend.isDisabled()) {
						send();	
					}									
					return true;
				}
				return false;
			}
		});
		
		buttonSend.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object sender, int event, Object... args) {
				// Only event 1 triggers a send; any other event from the button is ignored.
				if (event == 1) {
					send();
				}
			}
		});
	}
	
	protected void send() {				
		// Input of "  hi " sends "hi". Whitespace-only input is ignored and left in the field.
		String str = textField.getText().trim();
		if (!str.isEmpty()) {
			// The field is cleared before the listener runs, so the listener may put new text in
			// with setText.
			setText(null);
			buttonSend.setDisabled(true);
			if (listener != null) {
				listener.sendClicked(str);
			}			
		}
	}
	
	@Override
	public void updateWidget() {
		if (textField.getText().trim().isEmpty()) {
			buttonSend.setDisabled(true);
		} else {
			if (isEnabledSendButton) {
				buttonSend.setDisabled(false);
			} else {
				buttonSend.setDisabled(true);
			}
			
		}
	}
	
	public void setListener(InputLineListener listener) {
		this.listener = listener;
	}
	
	public void setText(String text) {
		// Null empties the field. Other text puts the cursor at its end: "abc" leaves it at 3.
		// Both paths refresh the button.
		if (text == null) {
			textField.setText("");
		} else {
			textField.setText(text);	
			textField.setCursorPosition(text.length());
		}	
		updateWidget();
	}
	
	public boolean isEnabledSendButton() {
		return isEnabledSendButton;
	}
	
	public void setEnabledSendButton(boolean isEnabledSendButton) {
		this.isEnabledSendButton = isEnabledSendButton;
		updateWidget();
	}
	
	public AdaptiveTextField getTextField() {
		return this.textField;
	}
	
	public SRButton getButtonSend() {
		return this.buttonSend;
	}
	
	/**
	 * The table cells are exposed so callers can size and pad the field and the button.
	 */
	public Cell getTextFieldCell() {
		return root.getCell(textField);
	}
	
	public Cell getSendButtonCell() {
		return root.getCell(buttonSend);
	}
	
}
