/*
 * Makes a libGDX TextField render its text at the size given in its style by scaling the
 * BitmapFont. setStyle works out fontScale once. Every method here that lays out, measures or
 * draws text, and each touch and key handler of the input listener, does three things: it puts
 * that scale on the font, calls the TextField code, and puts the previous scale back in a finally
 * block. The font object can be held by other widgets, so the scale is restored even when the call
 * throws.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * Text field whose text is drawn at the height given by fontSize in its style, in the same way as
 * AdaptiveLabel. The shared font is scaled only while this field measures or draws its text.
 */
public class AdaptiveTextField extends TextField {

    /**
     * Scale put on the font while it is in use; it is 1 when the style has no fontSize.
     */
    private float fontScale;

    public AdaptiveTextField(String text, AdaptiveTextFieldStyle style) {
        super(text, style);
    }

    @Override
    public void setStyle(TextFieldStyle style) {
        // The TextField constructor calls setStyle, so passing a plain TextFieldStyle makes
        // construction fail here.
        if (!(style instanceof AdaptiveTextFieldStyle)) {
            throw new IllegalArgumentException("style must be a AdaptiveTextFieldStyle");
        }
        AdaptiveTextFieldStyle adaptiveStyle = (AdaptiveTextFieldStyle) style;
        BitmapFont.BitmapFontData fontData = style.font.getData();
        // Height between the top and bottom padding of a line, in the font's current units. E.g.
        // fontSize 32, fontSizeScale 1 and a range of 64 give fontScale 0.5.
        float baselineRange = fontData.lineHeight - fontData.padBottom - fontData.padTop;
        fontScale = adaptiveStyle.fontSize > 0 ? adaptiveStyle.fontSize * adaptiveStyle.fontSizeScale / baselineRange : 1f;

        // super.setStyle runs with the scale in place, so the field measures its text at the
        // target size.
        float scaleX = applyScale(style.font);
        try {
            super.setStyle(style);
        } finally {
            restoreScale(style.font, scaleX);
        }
    }

    @Override
    public AdaptiveTextFieldStyle getStyle() {
        return (AdaptiveTextFieldStyle) super.getStyle();
    }

    private float applyScale(BitmapFont font) {
        float scaleX = font.getData().scaleX;
        font.getData().setScale(fontScale);
        return scaleX;
    }

    private void restoreScale(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }

    @Override
    public void setText(String str) {
        // setText rebuilds the text layout, so it has to see the scaled font.
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            super.setText(str);
        } finally {
            restoreScale(font, scale);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            super.draw(batch, parentAlpha);
        } finally {
            restoreScale(font, scale);
        }
    }

    @Override
    public float getPrefHeight() {
        // A style with a height set fixes the preferred height; otherwise the font decides it.
        if (getStyle().height > 0) {
            return getStyle().height;
        }
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            return super.getPrefHeight();
        } finally {
            restoreScale(font, scale);
        }
    }

    @Override
    protected InputListener createInputListener() {
        // Placing the cursor from a touch and handling keys both measure glyph positions, so each
        // handler runs with the scale applied.
        return new TextFieldClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                BitmapFont font = getStyle().font;
                float scale = applyScale(font);
                try {
                    return super.touchDown(event, x, y, pointer, button);
                } finally {
                    restoreScale(font, scale);
                }
            }

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                BitmapFont font = getStyle().font;
                float scale = applyScale(font);
                try {
                    return super.keyDown(event, keycode);
                } finally {
                    restoreScale(font, scale);
                }
            }

            @Override
            public boolean keyTyped(InputEvent event, char character) {
                BitmapFont font = getStyle().font;
                float scale = applyScale(font);
                try {
                    return super.keyTyped(event, character);
                } finally {
                    restoreScale(font, scale);
                }
            }
        };
    }

    /**
     * Receives each character typed into the field.
     */
    public void setTextFieldListener(final TextFieldListener listener) {
        // Wraps the listener so it receives this AdaptiveTextField instead of the base TextField;
        // passing null clears the listener.
        super.setTextFieldListener(listener == null ? null : new TextField.TextFieldListener() {

            @Override
            public void keyTyped(TextField textField, char c) {
                listener.keyTyped(AdaptiveTextField.this, c);
            }
        });
    }

    public interface TextFieldListener {
        void keyTyped(AdaptiveTextField textField, char c);
    }

    /**
     * Filters for typed characters.
     */
    public static class Filter {

        /**
         * Accepts only the characters the field's font can draw.
         */
        public static class Standard implements TextFieldFilter {

            @Override
            public boolean acceptChar(TextField textField, char c) {
                // The check reads the font's glyph data, so characters the font lacks are dropped
                // as they are typed.
                return textField.getStyle().font.getData().hasGlyph(c);
            }
        }
    }

    public static class AdaptiveTextFieldStyle extends TextFieldStyle {

        /**
         * Target text size; 0 or less leaves fontScale at 1.
         */
        public float fontSize;
        /**
         * Multiplier applied to fontSize.
         */
        public float fontSizeScale = 1f;
        /**
         * Fixed preferred height when it is above 0.
         */
        public float height;

        public AdaptiveTextFieldStyle() {
        }
    }
}
