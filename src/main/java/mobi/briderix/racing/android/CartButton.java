/*
 * A square cart button: a SoundButtonContainer with a cart icon from the common atlas centred in
 * one table cell, and a fixed 242 by 242 size that also serves as its preferred size. create()
 * builds the nine-patch up, down and disabled style from the same atlas and passes it to the
 * constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class CartButton extends SoundButtonContainer {
    public ImageWidget cartIcon;

    public CartButton(Button.ButtonStyle style) {
        super(style);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        cartIcon = new ImageWidget(atlas.findRegion("item_list_icon_cart"));

        // Padding is 2 top, 6 left, 10 bottom and 6 right, so the larger bottom inset lifts the
        // icon slightly above the true centre.
        pad(2f, 6f, 10f, 6f);

        add(cartIcon).expand().center();
    }

    /**
     * Preferred size comes from the overridden getHeight and getWidth, so layouts always see 242
     * whatever bounds are set on the actor.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 242f;
    }

    @Override
    public float getWidth() {
        return 242f;
    }

    public static CartButton create() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("items_list_button_shop_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("items_list_button_shop_down"));
        // The disabled state reuses the up patch, so a disabled button looks the same as an idle
        // one.
        style.disabled = new NinePatchDrawable(atlas.createPatch("items_list_button_shop_up"));

        return new CartButton(style);
    }

}
