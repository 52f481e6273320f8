/*
 * Image button for one entry of the lower menu, showing the section's up and down textures with
 * its translated name in the bottom-left corner. create looks up the textures by the section label
 * and passes the atlas on, so the constructor can fetch the label background from it. Width and
 * height are fixed at 256 by 128, and the preferred size reports the same values, so layouts
 * cannot resize the button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.utils.Align;

public class LowerMenuButton extends SoundButtonContainer {
    public final MenuSection item;
    public final AdaptiveLabel labelWidget;

    public MenuSection getItem() {
        return this.item;
    }

    public static LowerMenuButton create(MenuSection menuSection) {
        TextureAtlas loadAtlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        // For a label such as "shop" the regions looked up are lower_menu_shop_up and
        // lower_menu_shop_down.
        buttonStyle.up = new TextureRegionDrawable(loadAtlas.findRegion("lower_menu_" + menuSection.getLabel() + "_up"));
        buttonStyle.down = new TextureRegionDrawable(loadAtlas.findRegion("lower_menu_" + menuSection.getLabel() + "_down"));
        return new LowerMenuButton(buttonStyle, loadAtlas, menuSection);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 256.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 128.0f;
    }

    public LowerMenuButton(Button.ButtonStyle buttonStyle, TextureAtlas textureAtlas, MenuSection menuSection) {
        super(buttonStyle);
        this.item = menuSection;
        ImageWidget shaderImage = new ImageWidget(textureAtlas.createPatch("lower_menu_label_bg"));
        shaderImage.setFillParent(true);
        // The string key is the label upper-cased by StringUtils.toUpperCaseLocale, so the label
        // "shop" reads L_LOWER_MENU_SHOP.
        this.labelWidget = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_LOWER_MENU_" + StringUtils.toUpperCaseLocale(menuSection.getLabel())), GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("F0FAFF"), 28.0f);
        Table table = new Table();
        // Added with addActor rather than as a cell, the stretched background sits behind the
        // label and takes no part in the table layout.
        table.addActor(shaderImage);
        table.add(new ScaleContainer(this.labelWidget)).align(Align.left).pad(6.0f, 10.0f, 6.0f, 10.0f);
        // The label strip expands inside the button and hugs its bottom-left corner, 4 pixels
        // above the bottom edge.
        add(table).expand().padBottom(4.0f).align(Align.bottomLeft);
    }
}
