/*
 * Stacks three layers in one group, each filling it: a background image, a text field and a
 * centered half-transparent hint label drawn on top. Each typed character re-checks whether the
 * field is blank to show or hide the hint, then goes to the optional char listener. setText and
 * clearText re-check the hint the same way. Three factories each pair a field style with a hint
 * style.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.AdaptiveTextField;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class HintedTextField extends BaseGroup {

    public AdaptiveTextField textField;
    public AdaptiveLabel hintLabel;
    public ImageWidget fillTable;
    /**
     * Optional; when it is null, typed characters only update the hint.
     */
    public CharTypedListener charListener;
    public StyledTextFieldStyle style;

    public interface CharTypedListener {
        void onCharTyped(AdaptiveTextField textField, char newChar);
    }

    public HintedTextField(StyledTextFieldStyle fieldStyle, AdaptiveLabel.AdaptiveLabelStyle textHintStyle) {
        style = fieldStyle;
        fillTable = new ImageWidget(fieldStyle.backgroundDrawable);
        fillTable.setFillParent(true);
        textField = new AdaptiveTextField("", fieldStyle);
        hintLabel = AdaptiveLabel.createEmptyWithStyle(textHintStyle);
        hintLabel.setAlignment(Align.center);
        hintLabel.getColor().a = 0.5f;
        hintLabel.setFillParent(true);
        // The hint and its wrapper both ignore touches, and the wrapping table only passes touches
        // to its children. Taps on the hint therefore fall through to the text field underneath.
        hintLabel.setTouchable(Touchable.disabled);
        Actor hintWrapper = new ScaleContainer(hintLabel);
        hintWrapper.setTouchable(Touchable.disabled);

        // The order sets what is drawn over what: background first, then the field, then the hint.
        addActor(fillTable);
        addActor(wrapInTable(textField));
        addActor(wrapInTable(hintWrapper));

        registerTextListener();
    }

    private void registerTextListener() {
        // The hint visibility is updated before the listener runs, so the listener sees the hint
        // already matching the current text.
        textField.setTextFieldListener((AdaptiveTextField field, char key) -> {
            resetPending();
            if (charListener != null)
                charListener.onCharTyped(field, key);
        });
    }

    public static HintedTextField createPrimary() {
        return new HintedTextField(TextFieldStyles.chatInputStyle(),
                TextFieldStyles.hintLabelStyle());
    }

    public static HintedTextField createSecondary() {
        return new HintedTextField(TextFieldStyles.chatInputStyleBlack(),
                TextFieldStyles.chatHintStyle());
    }

    public static HintedTextField createTertiary() {
        return new HintedTextField(TextFieldStyles.paddedInputStyle(),
                TextFieldStyles.errorLabelStyle());
    }

    // The hint is shown only while the field is blank
    @Override
    public void resetPending() {
        hintLabel.setVisible(GameUtils.isBlank(textField.getText()));
    }

    public void clearText() {
        // Empty text makes the hint visible again through resetPending.
        textField.setText("");
        resetPending();
    }

    public Table wrapInTable(Actor child) {
        Table table = new Table();
        table.setFillParent(true);
        // Keeps 8 units clear on each side of the wrapped field or hint.
        table.add(child).grow().padLeft(8f).padRight(8f);
        return table;
    }

    public void setMaxTextLength(int maxLength) {
        textField.setMaxLength(maxLength);
    }

    public void setCharListener(CharTypedListener charListener) {
        this.charListener = charListener;
    }

    public void setFontColor(Color fontColor) {
        textField.getStyle().fontColor = fontColor;
    }

    public void setTextFilter(AdaptiveTextField.TextFieldFilter filter) {
        textField.setTextFieldFilter(filter);
    }

    public void setHintAlignment(int alignment) {
        hintLabel.setAlignment(alignment);
    }

    public void setHintText(String text) {
        hintLabel.setText(text);
    }

    // Shows or hides the hint now; the next typed character shows it again while the field is
    // blank.
    public void setHintVisible(boolean visible) {
        hintLabel.setVisible(visible);
    }

    public void setInputEnabled(boolean inputEnabled) {
        textField.setDisabled(!inputEnabled);
    }

    @Override
    public float getPrefHeight() {
        return 95f;
    }

    @Override
    public float getPrefWidth() {
        // Zero leaves the width entirely to the parent layout, while the height is fixed at 95.
        return 0;
    }

    public String getText() {
        return textField.getText();
    }

    public void setPasswordCharacter(char passwordChar) {
        textField.setPasswordCharacter(passwordChar);
    }

    public void setPasswordMode(boolean passwordMode) {
        textField.setPasswordMode(passwordMode);
    }

    public void setText(String text) {
        // Null is treated as a request to empty the field.
        if (text == null) {
            clearText();
            return;
        }
        textField.setText(text);
        // Moves the caret to the end; for example, after setting "abc" it sits at 3.
        textField.setCursorPosition(text.length());
        resetPending();
    }

    /**
     * Extends the field style with backgroundDrawable, which the constructor draws behind the
     * field, and with selectionDrawable.
     */
    public static class StyledTextFieldStyle extends AdaptiveTextField.AdaptiveTextFieldStyle {
        public Drawable backgroundDrawable;
        public Drawable selectionDrawable;
    }
}
