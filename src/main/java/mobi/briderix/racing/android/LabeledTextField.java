package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import mobi.sr.game.ui.base.AdaptiveTextField;

/**
 * Single-line text input with a title and a subtitle above it, on the background of its style.
 */
public class LabeledTextField extends Table {
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel subtitleLabel;
    public Field textField;

    public LabeledTextField(String title, String subtitle, AdaptiveLabel.AdaptiveLabelStyle titleStyle,
                            HintedTextField.StyledTextFieldStyle style) {
        this.titleLabel = AdaptiveLabel.createWithStyle(title, titleStyle);
        this.subtitleLabel = AdaptiveLabel.createColored(subtitle, GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 22);
        this.textField = new Field("", style);
        // The style's background is drawn behind the field, as in HintedTextField.
        Table fieldTable = new Table();
        fieldTable.setBackground(style.backgroundDrawable);
        fieldTable.add(this.textField).grow().padLeft(8f).padRight(8f);
        this.add(this.titleLabel);
        // Title and subtitle share the first row. The field spans both columns on the row below.
        this.add(this.subtitleLabel).left().padLeft(15).expandX().row();
        this.add(fieldTable).padTop(15).growX().colspan(2);
    }

    public Field getTextField() {
        return this.textField;
    }

    public String getText() {
        return this.textField.getText();
    }

    public interface TextListener {
        void onTextChanged(Field source, ChangeListener.ChangeEvent event);
    }

    /**
     * The input of a LabeledTextField: it can be made read-only and reports each text change.
     */
    public static class Field extends AdaptiveTextField {
        public TextListener textListener;

        public Field(String text, AdaptiveTextFieldStyle style) {
            super(text, style);
            addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    if (textListener != null) {
                        textListener.onTextChanged(Field.this, event);
                    }
                }
            });
        }

        public void setTextListener(TextListener textListener) {
            this.textListener = textListener;
        }

        // A read-only field takes no input; its text is still set by code.
        public void setReadOnly(boolean readOnly) {
            setDisabled(readOnly);
        }
    }
}
