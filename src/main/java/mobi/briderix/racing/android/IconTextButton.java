/*
 * A sound-enabled button that lays out an optional icon and an adaptive text label in an inner
 * table, placed and aligned by codes in its style. The constructor builds the cells once from the
 * style's image position, padding and alignment. On every draw the current state picks the icon
 * tint and label font color: disabled wins over pressed, then checked, then up. createDefaultStyle
 * supplies a ready-made centered style with an arrow icon to the right of the text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class IconTextButton extends SoundButtonContainer {

    public static class IconTextButtonStyle extends Button.ButtonStyle {

        /**
         * A fully transparent drawable shared by all buttons, used when a style has no image so
         * the icon still gets a drawable.
         */
        public static final RoundedColorDrawable DEFAULT_EMPTY_DRAWABLE =
                new RoundedColorDrawable(new Color(0, 0, 0, 0));

        public Drawable image;

        // 0: no image, 1: image left of the label, 2: image right of the label, 3: image above the label
        public int imagePosition = 1;
        // 1: left, 2: center, 3: right
        public int contentAlignment = 1;


        /**
         * The constructor copies this into the label's font size; it does not size the image
         * there.
         */
        public float imageSize;
        public Color fontColor;
        public Color checkedFontColor;
        public Color disabledFontColor;
        public Color downFontColor;
        public Color upImageColor;
        public Color downImageColor;
        public Color disabledImageColor;
        public Color checkedImageColor;
        public BitmapFont font;

        public IconTextButtonStyle() {
        }

        public IconTextButtonStyle(Button.ButtonStyle buttonStyle) {
            super(buttonStyle);
        }

        public IconTextButtonStyle setUp(Color color) {
            this.fontColor = color;
            this.upImageColor = color;
            return this;
        }

        public IconTextButtonStyle setDown(Color color) {
            this.downFontColor = color;
            this.downImageColor = color;
            return this;
        }

        public IconTextButtonStyle setDisabled(Color color) {
            this.disabledFontColor = color;
            this.disabledImageColor = color;
            return this;
        }

        public IconTextButtonStyle setChecked(Color color) {
            this.checkedFontColor = color;
            this.checkedImageColor = color;
            return this;
        }

        /**
         * The pad fields apply to the inner table. The imagePad fields apply only to the icon cell
         * and go unused when there is no image.
         */
        public int imagePadLeft, imagePadRight, imagePadBottom;
        public int padTop, padBottom, padLeft, padRight;

        public static RoundedColorDrawable getEmptyDrawable() {
            return DEFAULT_EMPTY_DRAWABLE;
        }

    }

    public AdaptiveLabel label;
    /**
     * Owned by this button, and draw rewrites its fontColor each frame to recolor the label.
     */
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public ImageWidget image;
    public Cell imageCell, labelCell;

    public Table table;

    public IconTextButtonStyle style;

    public IconTextButton(String text, IconTextButtonStyle btnStyle) {
        super(btnStyle);

        this.style = btnStyle;

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();

        labelStyle.font = getFont();
        // The label color starts at the up color; draw replaces it before each paint.
        labelStyle.fontColor =  style.fontColor;
        labelStyle.fontSize = style.imageSize;

        label = AdaptiveLabel.createWithStyle(text, labelStyle);
        table = new Table();
        table.setFillParent(true);
        table.padLeft(style.padLeft);
        table.padRight(style.padRight);
        table.padTop(style.padTop);
        table.padBottom(style.padBottom);

        // Position 0 leaves image and imageCell null, so later code checks them before use.
        if (style.imagePosition != 0)
            image = new ImageWidget(getIconDrawable());
        switch (style.imagePosition) {
            case 0 :
                labelCell = table.add(label);
                break;
            case 1 :
                imageCell = table.add(image);
                labelCell  = table.add(label);
                break;
            case 2 :
                labelCell  = table.add(label);
                imageCell = table.add(image);
                break;
            case 3 :
                imageCell = table.add(image);
                // Position 3 puts the icon on its own row above the label.
                table.row();
                labelCell  = table.add(label);
                break;
        }

        if (imageCell != null) {
            imageCell.padLeft(style.imagePadLeft);
            imageCell.padRight(style.imagePadRight);
            imageCell.padBottom(style.imagePadBottom);
        }

        // Left and right alignment let the label cell grow into spare width, while center keeps
        // the cells at natural size. The same alignment is set on the label text and on the button
        // itself.
        switch (style.contentAlignment) {
            case 1 :
                if (imageCell!= null)
                    imageCell.left();
                labelCell.left().grow();
                label.setAlignment(Align.left);
                left();
                break;
            case 2 :
                if (imageCell != null)
                    imageCell.center();
                labelCell.center();
                label.setAlignment(Align.center);
                center();
                break;
            case 3 :
                if (imageCell != null)
                    imageCell.right();
                labelCell.right().grow();
                label.setAlignment(Align.right);
                right();
                break;
        }
        addActor(table);
    }


    public static IconTextButtonStyle createDefaultStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        // Up and checked share one color and one nine-patch, so a checked default button looks
        // like an unpressed one.
        IconTextButtonStyle style = new IconTextButtonStyle();
        style.setUp(Colors.color252424Alt2);
        style.setChecked(Colors.color252424Alt2);
        style.setDown(Colors.color82BBDAAlt3);
        style.setDisabled(Colors.color959595);
        style.imageSize = 35;
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.checked = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("button_disabled"));
        style.image = new TextureRegionDrawable(atlas.findRegion("uni_arrow"));
        // Icon right of the text, everything centered, and imagePadLeft 20 separates the arrow
        // from the label.
        style.imagePosition = 2;
        style.contentAlignment = 2;
        style.padLeft = 8;
        style.padRight = 8;
        style.padTop = 4;
        style.padBottom = 12;
        style.imagePadLeft = 20;
        return style;
    }

    public static IconTextButton create(String text, IconTextButtonStyle style) {
        return new IconTextButton(text, style);
    }

    public final BitmapFont getFont() {
        return style.font == null ? GameApp.getInstance().getUbuntuRegularFont() : style.font;
    }

    public final Drawable getIconDrawable() {
        return style.image == null ? IconTextButtonStyle.getEmptyDrawable() : style.image;
    }

    /**
     * Each font-color getter falls back to labelStyle.fontColor, which holds the color left by the
     * previous draw, so a missing state color keeps the last one shown. The image getters likewise
     * fall back to the icon's current tint and need a non-null image.
     */
    public final Color getDisabledFontColor() {
        return style.disabledFontColor == null ? labelStyle.fontColor : style.disabledFontColor;
    }

    public final Color getDisabledImageColor() {
        return style.disabledImageColor == null ? image.getColor() : style.disabledImageColor;
    }

    public final Color getDownFontColor() {
        return style.downFontColor == null ? labelStyle.fontColor : style.downFontColor;
    }

    public final Color getDownImageColor() {
        return style.downImageColor == null ? image.getColor() : style.downImageColor;
    }

    public final Color getUpFontColor() {
        return style.fontColor == null ? labelStyle.fontColor : style.fontColor;
    }

    public final Color getUpImageColor() {
        return style.upImageColor == null ? image.getColor() : style.upImageColor;
    }

    public final Color getCheckedFontColor() {
        return style.checkedFontColor == null ? labelStyle.fontColor : style.checkedFontColor;
    }

    public final Color getCheckedImageColor() {
        return style.checkedImageColor == null ? image.getColor() : style.checkedImageColor;
    }

    /**
     * Nothing would show: the button is hidden or fully transparent.
     */
    public boolean shouldSkipDraw() {
        return !isVisible() || getColor().a == 0f;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Hidden or transparent buttons skip the recoloring as well as the paint.
        if (shouldSkipDraw()) {
            return;
        }
        // State colors are set before super.draw so the label and icon paint with them in the same
        // frame. A button that is both disabled and pressed uses the disabled colors.
        if (isDisabled()) {
            if (image != null) {
                image.setColor(getDisabledImageColor());
            }
            labelStyle.fontColor = getDisabledFontColor();
        } else if (isPressed()) {
            if (image != null) {
                image.setColor(getDownImageColor());
            }
            labelStyle.fontColor = getDownFontColor();
        } else if (isChecked()) {
            if (image != null) {
                image.setColor(getCheckedImageColor());
            }
            labelStyle.fontColor = getCheckedFontColor();
        } else {
            if (image != null) {
                image.setColor(getUpImageColor());
            }
            labelStyle.fontColor = getUpFontColor();
        }
        super.draw(batch, parentAlpha);
    }

    public AdaptiveLabel getLabel(){
        return label;
    }
}
