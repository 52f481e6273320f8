/*
 * Shows a multi-line text input whose text is drawn at the height set by fontSize in its
 * StyledTextAreaStyle, not at the font's own size. The font is shared, so each override that
 * measures, lays out, draws or handles input scales it with applyScale, calls the TextArea code,
 * then puts the old scale back with restoreScale. setStyle works out fontScale and has to run
 * before any of these, which the TextArea constructor ensures by passing the style to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Multi-line text input whose text is drawn at the height given by fontSize in its style. The
 * shared font is scaled only while this area measures, lays out or draws its text.
 */
public class StyledTextArea extends TextArea {

    /**
     * Scale that brings the font's cap-to-baseline range to fontSize; it is set only in setStyle.
     */
    private float fontScale;

    public StyledTextArea(String text, StyledTextAreaStyle style) {
        super(text, style);
    }

    @Override
    public void setStyle(TextFieldStyle style) {
        // A plain TextFieldStyle has no fontSize, so no scale could be worked out.
        if (!(style instanceof StyledTextAreaStyle)) {
            throw new IllegalArgumentException("style must be a StyledTextAreaStyle");
        }
        StyledTextAreaStyle areaStyle = (StyledTextAreaStyle) style;
        BitmapFont.BitmapFontData fontData = style.font.getData();
        // Line height without the glyph padding. For example, lineHeight 40, padTop 3 and
        // padBottom 2 give 35, so a fontSize of 28 gives fontScale 0.8.
        float baselineRange = fontData.lineHeight - fontData.padBottom - fontData.padTop;
        // A fontSize of 0 or less keeps the font at its own size.
        fontScale = areaStyle.fontSize > 0 ? areaStyle.fontSize / baselineRange : 1f;

        // The TextArea code measures the text while it takes the style, so the font is scaled
        // during that call.
        float scale = applyScale(style.font);
        // The old scale is put back in finally, so an exception cannot leave the shared font
        // scaled for other widgets that draw with it.
        try {
            super.setStyle(style);
        } finally {
            restoreScale(style.font, scale);
        }
    }

    /**
     * Returns only scaleX. restoreScale sets both axes to that value, because setScale with one
     * argument scales both axes alike.
     */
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
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            super.setText(str);
        } finally {
            restoreScale(font, scale);
        }
    }

    @Override
    public void layout() {
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            super.layout();
        } finally {
            restoreScale(font, scale);
        }
    }

    @Override
    protected void sizeChanged() {
        BitmapFont font = getStyle().font;
        float scale = applyScale(font);
        try {
            super.sizeChanged();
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

    /**
     * The preferred height is counted from the font's line height, so it has to be measured at the
     * scaled size to match what draw shows.
     */
    @Override
    public float getPrefHeight() {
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
        // Touches place the cursor by measured glyph positions, and keys move it between lines, so
        // each handler needs the scaled font as well.
        return new TextAreaListener() {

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

    public static class StyledTextAreaStyle extends TextFieldStyle {

        public float fontSize;
        // Backgrounds for the normal and the warning state; the owner puts one of them into
        // background.
        public Drawable paddedBackground;
        public Drawable warnBackground;

        public StyledTextAreaStyle() {
        }
    }
}
