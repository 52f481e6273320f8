/*
 * Item list for the shop's slots, backed by a SlotListAdapter over the SHOP_ITEMS source. When
 * setItemCount receives an empty array, a centred "empty store" icon and label are shown. The view
 * is created once and reused, and it is detached again when items appear.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntArray;

public class ShopItemsList extends ItemListGroup {

    public final SkinAccess strings;

    /**
     * Created on first need and kept afterwards; remove only detaches it from the list.
     */
    public EmptyStoreView emptyView;

    public ShopItemsList(SlotActorFactory model, SkinAccess strings) {
        super(new SlotListAdapter(model, GarageViewModel.ItemSource.SHOP_ITEMS));
        this.strings = strings;
    }

    @Override
    public void setItemCount(IntArray items) {
        // The base list is updated first; the empty view only reflects the new count.
        super.setItemCount(items);
        if (items.isEmpty()) {
            if (this.emptyView == null) {
                this.emptyView = new EmptyStoreView(strings);
            }
            // addActor first detaches the actor from any current parent, so repeated empty updates
            // do not stack copies.
            this.addActor(emptyView);
        } else {
            if (this.emptyView != null) {
                this.emptyView.remove();
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
        if (this.emptyView != null) {
            // Centres the view even when it is detached. For example, a 600×400 list with a
            // 200×120 view gives a position of (200, 140).
            this.emptyView.setPosition(this.getWidth() / 2 - this.emptyView.getWidth() / 2, this.getHeight() / 2 - this.emptyView.getHeight() / 2);
        }
    }

    public static class EmptyStoreView extends Table {
        public final ImageWidget icon;
        public final AdaptiveLabel label;

        public EmptyStoreView(SkinAccess strings) {
            this.icon = new ImageWidget(strings.getDrawable("atlas/Common.pack", "shop_icon"));
            this.icon.setColor(strings.getColor("334770"));

            this.label = AdaptiveLabel.createColored(strings.getString("EMPTY_STORE"),
                    GameApp.getInstance().getUbuntuMediumFont(), strings.getColor("334770"), 26f);

            // The icon is fixed at 106 by 90 and placed on its own row above the label, which sits
            // 22 units below it.
            this.add(icon).size(106f, 90f).row();
            this.add(label).spaceTop(22f);
        }
    }
}
