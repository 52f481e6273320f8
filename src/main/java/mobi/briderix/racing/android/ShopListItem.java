/*
 * A shop entry widget: a button filling this BadgeGroup and holding a cart icon. A click goes
 * through ShopClickListener to onShopClicked, which invokes the given Callbacks. createButtonStyle
 * builds the matching style from the Common atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ShopListItem extends BadgeGroup
{
    public final Image icon;
    public final SoundButtonContainer button;
    
    public ShopListItem(final ShopButtonStyle style, final Callbacks callbacks) {
        this.icon = new Image(style.cartIcon);
        (this.button = SoundButtonContainer.create(style)).add(this.icon);
        this.button.setClickListener(new ShopClickListener(callbacks));
        // Filling the parent makes the button cover this group's full area.
        this.button.setFillParent(true);
        this.addActor(this.button);
    }
    
    // Click handler invoked by the button listener
    public static void onShopClicked(final Callbacks callbacks, final Object event) {
        // callbacks must be non-null, or the click throws a NullPointerException.
        callbacks.invoke();
    }
    
    public static ShopButtonStyle createButtonStyle(final SkinAccess skin) {
        final ShopButtonStyle style = new ShopButtonStyle();
        style.up = skin.getTintedDrawable("atlas/Common.pack", "items_list_button_shop_up");
        style.down = skin.getTintedDrawable("atlas/Common.pack", "items_list_button_shop_down");
        // The disabled state reuses the up image.
        style.disabled = skin.getTintedDrawable("atlas/Common.pack", "items_list_button_shop_up");
        style.cartIcon = skin.getDrawable("atlas/Common.pack", "item_list_icon_cart");
        return style;
    }
    
    public static class ShopButtonStyle extends Button.ButtonStyle
    {
        public Drawable cartIcon;
    }
}
