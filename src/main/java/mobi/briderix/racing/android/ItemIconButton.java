/*
 * Square slot button with a plain background and a checked background that shows either a
 * placeholder icon or the widget for an item. The placeholder depends on the current scheme id
 * from SlotAllocator and on whether this is slot 0. It is restored by updateIcon, or by setItem
 * with null. setItem with an item sizes the button to 135 by 135 and picks coupon, typed-item or
 * car-part content from the item's type.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ItemIconButton extends SoundButtonContainer {
    public final int index;

    public ItemIconButton(TextureAtlas atlas, int index) {
        super();
        this.index = index;

        Button.ButtonStyle bs = new Button.ButtonStyle();
        bs.up = new TextureRegionDrawable(atlas.findRegion("bg"));
        bs.checked = new TextureRegionDrawable(atlas.findRegion("selected_bg"));

        setStyle(bs);

        updateIcon(atlas);
    }

    public int getIndex() {
        return this.index;
    }

    public final void updateIcon(TextureAtlas atlas) {
        Actor top = null;
        // Scheme ids other than 2 to 5 fall to the default. Schemes 2 and 3 and the default choose
        // by slot 0 versus any other slot, while schemes 4 and 5 use one icon for every slot; for
        // example, scheme 2 with index 1 gives detail_small.
        switch (SlotAllocator.getInstance().getSource().getSchemeId()) {
            default: //фьюз
                if (index == 0) {
                    top = new Image(atlas.findRegion("lootbox_icon"));
                } else {
                    top = new Image(atlas.findRegion("fuse_small"));
                }
                break;
            case 2:
                if (index == 0) {
                    top = new Image(atlas.findRegion("sticker_small"));
                } else {
                    top = new Image(atlas.findRegion("detail_small"));
                }
                break;
            case 3:
                if (index == 0) {
                    top = new Image(atlas.findRegion("lootbox_icon"));
                } else {
                    top = new Image(atlas.findRegion("set_small"));
                }
                break;
            case 4:
                top = new Image(atlas.findRegion("lootbox_icon"));
                break;
            case 5:
                top = new Image(atlas.findRegion("blueprint_small"));
                break;
        }

        // Every placeholder gets the same tint, which the item content set by setItem does not
        // receive.
        top.setColor(Color.valueOf("93A8B9"));
        setContent(top);
    }

    public void setItem(Item2 item, TextureAtlas atlas) {
        if (item == null) {
            updateIcon(atlas);
        } else {
            // Item content is sized to 70 percent of the 135 pixel button, which is 94.5 pixels.
            setSize(135, 135);
            ItemType type = item.getType();
            int level = item.getLevel();

            // These three checks are not exclusive; each one that matches calls setContent again,
            // in this order.
            if (type == ItemType.IT_LOOTBOX || type == ItemType.IT_COUPON) {
                setContent(ItemWidgets.createCouponActor(type, level)).size(135 * 0.7f).padBottom(30);
            }

            if (ItemTypeRegistry.hasFeature(type)) {
               setContent(ItemWidgets.createItemByType(ItemTypeRegistry.getTag(type), level)).size(135 * 0.7f).padBottom(10);
            }

            if (ItemTypeRegistry.hasCategory(type)) {
                ActorHolder icon = ItemWidgets.createCarPartIcon(ItemTypeRegistry.getCategory(type), level, 135 * 0.7f);
                // Layout actors are set to stop filling their parent and are invalidated before
                // the cell is set to grow and center.
                if (icon.getActor() instanceof Layout) {
                    ((Layout)icon.getActor()).setFillParent(false);
                    ((Layout)icon.getActor()).invalidate();
                }

                setContent(icon.getActor()).grow().center();
            }
        }

    }
}
