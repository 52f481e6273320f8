/*
 * Supplies pooled upgrade slot views to a slot list whose data comes from an UpgradeShopScreen.
 * Each obtain looks the item up on the screen, takes a view from the pool and fills it, and free
 * returns the view to the pool. All pooled views share one click listener, which sends the clicked
 * slot's level back to the screen through showDashboard.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Pool;

public class ItemListAdapter implements SlotActorFactory {

    public final UpgradeShopScreen dataSource;

    public final HoldClickListener clickListener = new HoldClickListener() {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Actor listenerActor = event.getListenerActor();
            // One listener instance serves every pooled view, so the clicked slot is read from the
            // event's listener actor rather than captured.
            if (listenerActor instanceof UpgradeSlotView4) {
                int styleId = ((UpgradeSlotView4) listenerActor).getLevel();
                ItemListAdapter.this.dataSource.showDashboard(styleId);
            }
            super.clicked(event, x, y);
        }
    };

    public final SkinAccess assets;

    /**
     * The shared click listener is added only when the pool creates a view; reused views keep it,
     * so obtain never adds it a second time.
     */
    public final Pool<UpgradeSlotView4> itemPool = new Pool<UpgradeSlotView4>() {
        @Override
        public UpgradeSlotView4 newObject() {
            UpgradeSlotView4 slot = new UpgradeSlotView4(ItemListAdapter.this.assets);
            slot.addListener(ItemListAdapter.this.clickListener);
            return slot;
        }
    };

    public ItemListAdapter(UpgradeShopScreen dataSource, SkinAccess assets) {
        this.dataSource = dataSource;
        this.assets = assets;
    }

    @Override
    public BadgeGroup obtain(int index) {
        DashboardStyle item = this.dataSource.findItem(index);
        UpgradeSlotView4 slotView = this.itemPool.obtain();
        slotView.setItem(item);
        return slotView;
    }

    @Override
    public BadgeGroup obtain(int type, GarageViewModel.ItemSource source) {
        DashboardStyle item = this.dataSource.findItemByType(type, source);
        UpgradeSlotView4 slotView = this.itemPool.obtain();
        slotView.setItem(item);
        // Only the shop item source switches the price on here; this method does not switch it off
        // for other sources.
        if (source == GarageViewModel.ItemSource.SHOP_ITEMS)
            slotView.setPriceVisible(true);

        return slotView;
    }

    @Override
    public void free(BadgeGroup group) {
        // The cast means only views handed out by obtain, which are UpgradeSlotView4 instances,
        // may be returned here.
        this.itemPool.free((UpgradeSlotView4) group);
    }
}
