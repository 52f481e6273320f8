/*
 * Search row that pairs a growing text field with a fixed-size filter toggle and reports to an
 * optional listener. Submitting text calls onSelect. The toggle's click handler is a
 * ResultConsumerD holding this table. onButtonReset, which takes the table as a parameter, calls
 * onClear and then unchecks the toggle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class LetterPickerTable extends Table {

    public interface LetterPickerListener {

        void onSelect(String text);

        void onClear();
    }

    public SearchTextField textField;

    public SoundButtonContainer toggleButton;

    public LetterPickerListener listener;

    public LetterPickerTable() {
        super();

        this.textField = SearchTextField.createSearchField();
        // growX lets the field take the width left over after the fixed 168-wide button and the 30
        // gap.
        add(textField).growX().padRight(30);
        textField.setSubmitListener(new ChatInputField.SubmitListener() {
            @Override
            public void onSubmit(String text) {
                // The listener is attached later through setListener, so any submission before
                // then is dropped.
                if (listener != null) {
                    listener.onSelect(text);
                }
            }
        });

        toggleButton = UiButtons.createFilterButton();
        toggleButton.addClickHandler(new ResultConsumerD(this));
        add(toggleButton).size(168, 90);
    }

    /**
     * Static and given the table explicitly, so a handler object can call it without an
     * inner-class reference.
     */
    public static void onButtonReset(LetterPickerTable self, Object object) {
        if (self.listener != null) {
            self.listener.onClear();
        }

        // Runs after the listener, so the toggle always ends unchecked whether or not a listener
        // is set.
        self.toggleButton.setChecked(false);
    }

    public void setChecked(boolean checked) {
        toggleButton.setChecked(checked);
    }

    public void setCharacters(Array<Character> characters) {
        // Passes the characters to the text field's addAllowedChars.
        textField.addAllowedChars(characters);
    }

    public void setListener(LetterPickerListener listener) {
        this.listener = listener;
    }

    public String getText() {
        return textField.getText();
    }
}
