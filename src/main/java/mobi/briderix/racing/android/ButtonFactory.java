package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Text button built from ButtonParams: the default button patches and colours of IconTextButton,
 * with the caller's font, font size, content alignment and an optional icon from the UI atlas.
 */
public class ButtonFactory extends IconTextButton {

    /**
     * align is a libGDX Align value for the content. withBackground keeps the button patches;
     * iconFirst puts the icon left of the label instead of right of it.
     */
    public static class ButtonParams {
        public int align = Align.center;
        public boolean withBackground = true;
        public boolean iconFirst = false;
        public BitmapFont font;
        public float fontSize;

        public ButtonParams() {
        }

        public ButtonParams(int align, boolean withBackground, boolean iconFirst) {
            this.align = align;
            this.withBackground = withBackground;
            this.iconFirst = iconFirst;
        }
    }

    /**
     * The same parameters under the name some callers use.
     */
    public static class Builder extends ButtonParams {
        public Builder() {
        }

        public Builder(int align, boolean withBackground, boolean iconFirst) {
            super(align, withBackground, iconFirst);
        }
    }

    public ButtonFactory(String text, IconTextButtonStyle style) {
        super(text, style);
    }

    /**
     * A null icon gives a label-only button.
     */
    public static IconTextButtonStyle createStyle(ButtonParams params, String icon) {
        IconTextButtonStyle style = createDefaultStyle();
        if (params.font != null) {
            style.font = params.font;
        }
        // IconTextButton takes the label size from imageSize.
        if (params.fontSize > 0) {
            style.imageSize = params.fontSize;
        }
        if (!params.withBackground) {
            style.up = null;
            style.down = null;
            style.checked = null;
            style.disabled = null;
        }
        if (icon == null) {
            style.imagePosition = 0;
        } else {
            TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
            style.image = new TextureRegionDrawable(atlas.findRegion(icon));
            style.imagePosition = params.iconFirst ? 1 : 2;
        }
        if (Align.isLeft(params.align)) {
            style.contentAlignment = 1;
        } else if (Align.isRight(params.align)) {
            style.contentAlignment = 3;
        } else {
            style.contentAlignment = 2;
        }
        return style;
    }

    public static ButtonFactory create(ButtonParams params, String text, String icon) {
        return new ButtonFactory(text, createStyle(params, icon));
    }

    public static ButtonFactory create(ButtonParams params, String text) {
        return create(params, text, null);
    }

    public static ButtonFactory createButton(ButtonParams params, String text, String icon) {
        return create(params, text, icon);
    }

    public static ButtonFactory createWithIcon(ButtonParams params, String text, String icon) {
        return create(params, text, icon);
    }
}
