/*
 * A header-style button whose only content is a centered label in a chosen or default color. Width
 * is a stored value that collapses to 0 when hidden or width-disabled, and height is fixed at 100.
 * Disabling swaps the label to a muted color, and the static factories build it with the header
 * style from a localization key or raw text, at size 32 or a given size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TextLabelWidget extends AttentionHeaderRow {
    public float fixedWidth =300.0f;
    public final Label label;
    public final Color textColor;

    public TextLabelWidget(Button.ButtonStyle style, String text, float fontSize) {
        super(style);
        // textColor must be set before buildLabel, which reads it to color the label.
        this.textColor = Colors.colorRefD7EFFCAlt;
        this.label = buildLabel(text, fontSize);
    }

    public TextLabelWidget(Button.ButtonStyle style, String text, float fontSize, Color color) {
        super(style);
        this.textColor = color;
        this.label = buildLabel(text, fontSize);
    }

    public final Label buildLabel(String labelText, float fontSize) {
        Label rowLabel = AdaptiveLabel.createColored(labelText, GameApp.getInstance().getUbuntuMediumFont(), this.textColor, fontSize);
        rowLabel.setAlignment(Align.center);
        // The label becomes the row's content and grows to fill it, so centering applies across
        // the whole button.
        setContent(rowLabel).grow();
        return rowLabel;
    }


    @Override
    public float getWidth() {
        // Reports 0 when hidden or width-disabled, so layouts give it no room, e.g. a hidden
        // 300-wide widget takes 0.
        if (!isVisible() || !isWidthEnabled()) {
            return 0.0f;
        }
        return this.fixedWidth;
    }

    @Override
    public float getHeight() {
        return 100.0f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }


    public void setText(String text) {
        label.setText(text);
    }

    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);
        // Writes into the label's style, and re-enabling restores the color chosen at
        // construction.
        label.getStyle().fontColor = isDisabled ? Colors.color7D9DBA :  this.textColor;
    }

    @Override
    public void setWidth(float width) {
        // Only stores the value getWidth reports; the base setWidth is not called.
        this.fixedWidth = width;
    }

    public static TextLabelWidget createLocalized(String i18nKey, float fontSize) {
        // Passes true to HeaderButtonStyle.create, as createRaw does.
        Button.ButtonStyle style = HeaderButtonStyle.create(true);
        return new TextLabelWidget(style, GameApp.getInstance().getString(i18nKey), fontSize);
    }

    public static TextLabelWidget createRaw(String labelText, float fontSize) {
        Button.ButtonStyle style = HeaderButtonStyle.create(true);
        return new TextLabelWidget(style, labelText, fontSize);
    }

    /**
     * The Default factories use size 32, while the Sized ones pass the given size straight
     * through.
     */
    public static TextLabelWidget createLocalizedDefault(String i18nKey) {
        return createLocalized(i18nKey, 32.0f);
    }

    public static TextLabelWidget createLocalizedSized(String i18nKey, float fontSize) {
        return createLocalized(i18nKey, fontSize);
    }

    public static TextLabelWidget createRawDefault(String labelText) {
        return createRaw(labelText, 32.0f);
    }

    public static TextLabelWidget createRawSized(String labelText, float fontSize) {
        return createRaw(labelText, fontSize);
    }
}
