/*
 * Builds a fixed 315×100 header-style button with an icon and a localized label centered in it.
 * The public constructor fills in the paint-save icon and the L_SAVE_CURRENT_PAINT key.
 * createStyle makes the button style from the header_chat_button patches.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class SavePaintButton extends AttentionHeaderRow {
    public AdaptiveLabel label;

    public SavePaintButton(Button.ButtonStyle style) {
        // The icon comes from atlas/UIElements.pack rather than the common atlas used by
        // createStyle.
        this(style, GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("icon_paint_save"), "L_SAVE_CURRENT_PAINT");
    }

    /** The same header button with another icon and label (PaintLoadShared). */
    protected SavePaintButton(Button.ButtonStyle style, TextureRegion iconRegion, String labelKey) {
        super(style);

        ImageWidget icon = new ImageWidget(iconRegion);
        label = AdaptiveLabel.createColored(GameApp.getInstance().getString(labelKey), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 20f);

        Table iconAndLabel = new Table();

        // space(26) keeps 26 units between the icon and the label.
        iconAndLabel.add(icon).space(26f);
        iconAndLabel.add(label);
        add(iconAndLabel).expand().center();
    }


    public static SavePaintButton createSavePaintButton() {
        return new SavePaintButton(createStyle());
    }

    static Button.ButtonStyle createStyle() {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        Button.ButtonStyle savePaintButtonStyle = new Button.ButtonStyle();
        savePaintButtonStyle.up = new NinePatchDrawable(commonAtlas.createPatch("header_chat_button_up"));
        savePaintButtonStyle.down = new NinePatchDrawable(commonAtlas.createPatch("header_chat_button_down"));
        // The disabled state reuses the up patch, so a disabled button looks the same as an idle
        // one.
        savePaintButtonStyle.disabled = new NinePatchDrawable(commonAtlas.createPatch("header_chat_button_up"));
        return savePaintButtonStyle;
    }


    /**
     * Width and height are hard-coded and the preferred sizes return them, so parents always allot
     * 315×100.
     */
    @Override
    public float getWidth() {
        return 315f;
    }

    @Override
    public float getHeight() {
        return 100f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
