/*
 * Builds text buttons whose label sits in a scaling container in one centered table cell, plus
 * static factories that fill a TextButtonStyle for each look from atlas regions, a font, colors
 * and a font size. The constructor and setStyle turn the style into a normal and a disabled label
 * style, and setDisabled swaps the label between them. While the button is pressed and enabled,
 * draw shrinks the label container by the style's pressed factor for that frame only and then
 * restores it. Callers can pin the preferred width and height; otherwise the table's own values
 * apply.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;

public class SRTextButton extends SRButton {

    private AdaptiveLabel label;
    private AdaptiveScaleContainer containerLabel;
    private TextButtonStyle style;
    private AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    private AdaptiveLabel.AdaptiveLabelStyle labelStyleDisabled;
    /**
     * Kept so factories and callers can size or pad the label's cell after construction.
     */
    private Cell<AdaptiveScaleContainer> labelCell;

    /**
     * Values of zero or below mean unset, so getPrefWidth and getPrefHeight fall back to the
     * table's computed size.
     */
    private float wPref = -1, hPref = -1;

    public SRTextButton(String text, TextButtonStyle style) {
        // The label is still null while the superclass constructor runs, so setStyle skips the
        // label part then, and the lines below build both label styles themselves.
        super(style);

        this.style = style;
        this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = style.font;
        labelStyle.fontColor = style.fontColor;
        labelStyle.fontSize = style.fontSize;
        this.labelStyleDisabled = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyleDisabled.font = style.font;
        // When the style has no disabled color, the disabled label keeps the normal color.
        // newBlueButton relies on this, because it never sets fontColorDisabled.
        labelStyleDisabled.fontColor = style.fontColorDisabled != null ? style.fontColorDisabled : style.fontColor;
        labelStyleDisabled.fontSize = style.fontSize;
        label = new AdaptiveLabel(text, labelStyle);
        label.setAlignment(Align.center);
        containerLabel = new AdaptiveScaleContainer(label);
        // The label container is the button's only cell, centered inside the button, which is
        // itself centered.
        labelCell = add(containerLabel);
        labelCell.center();
        center();
    }

    public static SRTextButton newInstance(String text, TextButtonStyle style) {
        return new SRTextButton(text, style);
    }

    /**
     * Same as the other newInstance; only the argument order differs.
     */
    public static SRTextButton newInstance(TextButtonStyle style, String text) {
        return new SRTextButton(text, style);
    }

    /**
     * Each constant's name is spliced into atlas region names, so RED looks up
     * "text_button_normal_red_up" and "text_button_normal_red_down". YELLOW uses black text in
     * both states, the others use white when enabled.
     */
    public static enum ButtonColor {
        RED("red", Color.WHITE, Color.BLACK),
        GREEN("green", Color.WHITE, Color.BLACK),
        YELLOW("yellow", Color.BLACK, Color.BLACK);

        public final String name;
        public final Color fontColor;
        public final Color fontColorDisabled;

        private ButtonColor(final String name, Color colorEnabled, Color colorDisabled) {
            this.name = name;
            this.fontColor = colorEnabled;
            this.fontColorDisabled = colorDisabled;
        }
    }

    /**
     * Quest buttons use the common atlas and the Tahoma font, take both text colors from the
     * caller, and fix the font size at 48.
     */
    public static SRTextButton newQuestButton(String text, Color color, Color colorDisable) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fFont = SRGame.getInstance().getFontTahoma();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;
        btnUrl = new TextureRegionDrawable(
                atlas.findRegion("quest_button_active"));
        btnDn = new TextureRegionDrawable(
                atlas.findRegion("quest_button_down"));
        btnDis = new TextureRegionDrawable(
                atlas.findRegion("quest_button_inactive"));
        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;
        style.font = fFont;
        style.fontColor = color;
        style.fontColorDisabled = colorDisable;
        style.fontSize = 48;
        SRTextButton btn = new SRTextButton(text, style);
        // The label cell is fixed at 245 by 75 before pack, so the packed button wraps that cell
        // plus the background's padding.
        btn.getLabelCell().width(245).height(75);
        btn.pack();
        return btn;
    }

    /**
     * Up and down images depend on the color, while the disabled image is shared by all colors.
     */
    public static SRTextButton newButton(ButtonColor color, String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        DistanceFieldFont fFont = SRGame.getInstance().getFontCenturyGothicRegular();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;
        btnUrl = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_".concat(color.name).concat("_up")));
        btnDn = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_".concat(color.name).concat("_down")));
        btnDis = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_disabled"));
        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;
        style.font = fFont;
        style.fontColor = color.fontColor;
        style.fontColorDisabled = color.fontColorDisabled;
        style.fontSize = fontSize;
        SRTextButton btn = new SRTextButton(text, style);
        // The bottom padding of 16 lifts the label above the lower edge of the background image.
        btn.getLabelCell().width(245).height(75).padBottom(16);
        btn.pack();
        return btn;
    }

    /**
     * Blue buttons use nine-patches, so the background stretches to any label size. No cell size
     * or pack is applied here.
     */
    public static SRTextButton newBlueButton(Color fontColor, String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        TextButtonStyle style = new TextButtonStyle();

        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;

        btnUrl = new NinePatchDrawable(
                atlas.createPatch("blue_button_up"));
        btnDn = new NinePatchDrawable(
                atlas.createPatch("blue_button_down"));
        btnDis = new NinePatchDrawable(
                atlas.createPatch("blue_button_disabled"));

        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;

        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = fontSize;
        style.fontColor = fontColor;

        return SRTextButton.newInstance(style, text);
    }

    /**
     * Same as the three-argument newButton, except that the caller supplies the font.
     */
    public static SRTextButton newButton(ButtonColor color, String text, float fontSize,
            DistanceFieldFont fFont) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;

        btnUrl = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_".concat(color.name).concat("_up")));
        btnDn = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_".concat(color.name).concat("_down")));
        btnDis = new TextureRegionDrawable(
                atlas.findRegion("text_button_normal_disabled"));

        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;

        style.font = fFont;
        style.fontColor = color.fontColor;
        style.fontColorDisabled = color.fontColorDisabled;
        style.fontSize = fontSize;

        SRTextButton btn = new SRTextButton(text, style);
        btn.getLabelCell().width(245).height(75).padBottom(16);
        btn.pack();
        return btn;
    }

    /**
     * Same as the other newBlueButton, with the text color fixed to the window white from
     * ColorSchema.
     */
    public static SRTextButton newBlueButton(String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        TextButtonStyle style = new TextButtonStyle();

        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;

        btnUrl = new NinePatchDrawable(
                atlas.createPatch("blue_button_up"));
        btnDn = new NinePatchDrawable(
                atlas.createPatch("blue_button_down"));
        btnDis = new NinePatchDrawable(
                atlas.createPatch("blue_button_disabled"));

        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;

        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = fontSize;
        style.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

        return SRTextButton.newInstance(style, text);
    }

    /**
     * Red nine-patch variant of newBlueButton with white text. No disabled color is set, so the
     * disabled label keeps white.
     */
    public static SRTextButton newRedButton(String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        TextButtonStyle style = new TextButtonStyle();

        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;

        btnUrl = new NinePatchDrawable(
                atlas.createPatch("red_button_up"));
        btnDn = new NinePatchDrawable(
                atlas.createPatch("red_button_down"));
        btnDis = new NinePatchDrawable(
                atlas.createPatch("red_button_disabled"));
        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;

        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = fontSize;
        style.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

        return SRTextButton.newInstance(style, text);
    }

    /**
     * Flat buttons use a taller label cell (245 by 100) with less bottom padding. Both text colors
     * are parsed from hex strings.
     */
    public static SRTextButton newFlatButton(String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        DistanceFieldFont fFont = SRGame.getInstance().getFontCenturyGothicRegular();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;
        btnUrl = new TextureRegionDrawable(
                atlas.findRegion("flat_button"));
        btnDn = new TextureRegionDrawable(
                atlas.findRegion("flat_button_down"));
        btnDis = new TextureRegionDrawable(
                atlas.findRegion("flat_button_disabled"));
        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;
        style.font = fFont;
        style.fontColor = Color.valueOf("dbf1fe");
        style.fontColorDisabled = Color.valueOf("525d63");
        style.fontSize = fontSize;
        SRTextButton btn = new SRTextButton(text, style);
        btn.getLabelCell().width(245).height(100).padBottom(12);
        btn.pack();
        return btn;
    }

    /**
     * Default font size of 28.
     */
    public static SRTextButton newButton(ButtonColor color, String text) {
        return newButton(color, text, 28);
    }

    public static SRTextButton newFlatButton(String text) {
        return newFlatButton(text, 28);
    }

    public static SRTextButton newSmallButton(ButtonColor color, String text) {
        return newSmallButton(color, text, 28);
    }

    /**
     * Small buttons read "text_button_small_" regions and only pad the label cell, with no fixed
     * cell size and no pack call, so their size comes from later layout.
     */
    public static SRTextButton newSmallButton(ButtonColor color, String text, float fontSize) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        DistanceFieldFont fFont = SRGame.getInstance().getFontCenturyGothicRegular();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        Drawable btnDn;
        Drawable btnDis;
        btnUrl = new TextureRegionDrawable(
                atlas.findRegion("text_button_small_".concat(color.name).concat("_up")));
        btnDn = new TextureRegionDrawable(
                atlas.findRegion("text_button_small_".concat(color.name).concat("_down")));
        btnDis = new TextureRegionDrawable(
                atlas.findRegion("text_button_small_disabled"));
        style.up = btnUrl;
        style.down = btnDn;
        style.disabled = btnDis;
        style.font = fFont;
        style.fontColor = color.fontColor;
        style.fontColorDisabled = color.fontColorDisabled;
        style.fontSize = fontSize;
        SRTextButton btn = new SRTextButton(text, style);
        btn.getLabelCell().padBottom(16);
        return btn;
    }

    public static SRTextButton newAddButton() {
        return newAddButton("");
    }

    /**
     * The add button has only an up image, so it draws the same image when pressed or disabled.
     * pressedScale gives it its pressed feedback instead of a second image.
     */
    public static SRTextButton newAddButton(String text) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
        DistanceFieldFont fFont = SRGame.getInstance().getFontTahoma();
        TextButtonStyle style = new TextButtonStyle();
        Drawable btnUrl;
        btnUrl = new TextureRegionDrawable(atlas.findRegion("add_button_bg"));
        style.up = btnUrl;
        style.pressedScale = 0.95f;
        style.font = fFont;
        style.fontColor = new Color(0x4bc6efff);
        style.fontSize = 28.0f;
        // A factor of exactly 1.0 makes draw skip the label shrink on press.
        style.fontScalePressed = 1.0f;
        SRTextButton btn = new SRTextButton(text, style);
        btn.pack();
        // The origin is centered after pack, so it uses the packed size.
        btn.setOrigin(Align.center);
        // The top padding of 118 pushes the growing label cell below the upper part of the
        // background image.
        btn.pad(118f, 2f, 2f, 2f);
        btn.getLabelCell().grow();
        btn.invalidate();
        return btn;
    }

    /**
     * Pressed shrink, example: container scale 1 and fontScalePressed 0.95 draw the label at 0.95
     * for this frame. The old scale and transform flag are put back right after drawing, so layout
     * and later frames never see the shrunken values.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        float scalePressed = style.fontScalePressed;

        // A factor of 1 would change nothing, so that case takes the plain draw path.
        if (isPressed() && !isDisabled() && scalePressed != 1.0f) {
            float scaleX = containerLabel.getScaleX();
            float scaleY = containerLabel.getScaleY();
            boolean transform = isTransform();

            setTransform(true);
            containerLabel.setScale(scaleX * scalePressed, scaleY * scalePressed);
            super.draw(batch, parentAlpha);
            containerLabel.setScale(scaleX, scaleY);
            setTransform(transform);

        } else {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public void layout() {
        super.layout();
        // The origin is set after super.layout, so it uses the container's final size and the
        // pressed shrink stays centered.
        containerLabel.setOrigin(Align.center);
    }

    @Override
    public void act(float delta) {

        super.act(delta);
    }

    /**
     * Accepts only a non-null TextButtonStyle and throws IllegalArgumentException otherwise. Once
     * the label exists, both label styles are rebuilt from the new style, and the one matching the
     * current disabled state is applied.
     */
    @Override
    public void setStyle(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null");
        }

        if (!(style instanceof TextButtonStyle)) {
            throw new IllegalArgumentException("style must be a TextButtonStyle");
        }

        super.setStyle(style);

        if (label != null) {
            TextButtonStyle tbs = (TextButtonStyle) style;
            this.style = tbs;

            this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = tbs.font;
            labelStyle.fontColor = tbs.fontColor;
            labelStyle.fontSize = tbs.fontSize;

            this.labelStyleDisabled = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyleDisabled.font = tbs.font;
            labelStyleDisabled.fontColor = tbs.fontColorDisabled != null ? tbs.fontColorDisabled : tbs.fontColor;
            labelStyleDisabled.fontSize = tbs.fontSize;

            if (isDisabled()) {
                label.setStyle(labelStyleDisabled);
            } else {
                label.setStyle(labelStyle);
            }
        }
    }

    public AdaptiveLabel getLabel() {
        return label;
    }

    public AdaptiveScaleContainer getContainerLabel() {
        return containerLabel;
    }

    public Cell<AdaptiveScaleContainer> getLabelCell() {
        return labelCell;
    }

    public void setFormatText(String format, Object... args) {
        label.setFormatText(format, args);
    }

    public void setText(CharSequence text) {
        label.setText(text);
    }

    /**
     * The label's style follows the disabled flag each time it changes, so the text color always
     * matches the button state.
     */
    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);
        if (isDisabled) {
            label.setStyle(labelStyleDisabled);
        } else {
            label.setStyle(labelStyle);
        }
    }

    /**
     * Pass zero or a negative value to go back to the computed width.
     */
    public void setPrefWidth(float width) {
        this.wPref = width;
    }

    public void setPrefHeight(float height) {
        this.hPref = height;
    }

    @Override
    public float getPrefWidth() {
        // Example: after setPrefWidth(300) this returns 300; with the initial -1 it returns the
        // table's own preferred width.
        return this.wPref <= 0 ? super.getPrefWidth() : this.wPref;
    }

    @Override
    public float getPrefHeight() {
        return this.hPref <= 0 ? super.getPrefHeight() : this.hPref;
    }

    public static class TextButtonStyle extends Button.ButtonStyle {

        public BitmapFont font;
        public Color fontColor;
        public Color fontColorDisabled;
        public float fontSize;
        /**
         * Defaults to 0.95. It is private, so only code inside SRTextButton, such as newAddButton,
         * can change it.
         */
        private float fontScalePressed;

        public TextButtonStyle() {
            font = null;
            fontColor = null;
            fontColorDisabled = null;
            fontSize = 0.0f;
            fontScalePressed = 0.95f;
        }

        /**
         * Copies every field, including the private pressed factor, so a copy shrinks the label
         * the same way.
         */
        public TextButtonStyle(TextButtonStyle style) {
            super(style);
            font = style.font;
            fontColor = style.fontColor;
            fontColorDisabled = style.fontColorDisabled;
            fontSize = style.fontSize;
            fontScalePressed = style.fontScalePressed;
        }
    }
}
