/*
 * Table pairing a blue label created by Buttons with a secondary HintedTextField of fixed width.
 * Text and colour calls go to the field, while value listeners are attached to the label as
 * observers. The first constructor always puts the label on the left. The second can mirror that
 * layout and can register a listener at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LabeledField extends Table {

    public final Buttons label;
    public HintedTextField textField;

    public LabeledField(final String labelStr,
                        final String hintStr,
                        final float fieldWidth) {
        super();
        label = Buttons.createDefaultBlue(labelStr, 22);

        textField = HintedTextField.createSecondary();
        textField.setHintText(hintStr);

        add(label).left();
        add(textField).expandY().center().width(fieldWidth).row();
    }

    public String getText() {
        return textField.getText();
    }

    public void addValueListener(final ResultListener5 listener) {
        label.addObserver(listener);
    }

    public void setText(String text) {
        textField.setText(text);
    }

    @Override
    public void setColor(Color color) {
        // Overridden so the colour applies only to the field's font; the table's own colour is not
        // changed.
        textField.setFontColor(color);
    }

    public LabeledField(final String labelStr,
                        final String hintStr,
                        final float fieldWidth,
                        final boolean leftLayout, 
                        final ResultListener5 listener) {
        super();

        label = Buttons.createDefaultBlue(labelStr, 22);

        textField = HintedTextField.createSecondary();
        textField.setHintText(hintStr);

        // With leftLayout false the field comes first and the label is right-aligned after it,
        // mirroring the first constructor.
        if (leftLayout) {
            add(label).left();
            add(textField).expandY().center().width(fieldWidth).row();
        } else {
            add(textField).expandY().center().width(fieldWidth);
            add(label).right().row();
        }

        // A null listener is skipped, so callers that need no listener can pass null.
        if (listener != null) {
            label.addObserver(listener);
        }
    }

}
