/*
 * Item-list group for purchased items. It can show one chosen item at the fixed offset (34, 34),
 * with a touch-disabled installed-item frame attached to it, and lays out a scroll pane further
 * right. setItemId returns the previous item actor to the pool before getting a new one. layout
 * narrows the scroll pane by the shown item's width. createParams wraps the open check and tap
 * callbacks into the gate the slot group uses.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.IntArray;

public class PurchasedItemWidget extends ItemListGroup {
    public final CategoryBackground frame;
    public final SlotActorFactory itemPool;
    public BadgeGroup item;

    public PurchasedItemWidget(SlotActorFactory itemPool, ItemParams params, SkinAccess skin) {
        // The parent gets a slot group built from the pool, the purchased-items source and the two
        // parts of params.
        super(
            new SlotGroupActor(
                itemPool,
                GarageViewModel.ItemSource.PURCHASED_ITEMS,
                params.callbacks,
                params.frameSpec
            )
        );
        this.itemPool = itemPool;
        this.frame = createFrame(skin);
        // The frame starts as a child of the widget; setItemId detaches it and re-parents it onto
        // the item.
        addActor(frame);
    }

    public CategoryBackground createFrame(SkinAccess skin) {
        CategoryBackground result = new CategoryBackground(skin.getTintedDrawable("atlas/Common.pack",
            "bg_item_frame_installed"), 10, 10, 10, 10);
        // Touch is disabled so the frame never takes hits meant for what lies under it.
        result.setTouchable(Touchable.disabled);
        result.setFillParent(false);
        return result;
    }

    public void updateCount(IntArray items) {
        // The index passed is the number of entries: three entries select index 3.
        garage.selectIndex(items.size);
    }

    public void setItemId(Integer id) {
        // The frame is detached first so it is not freed to the pool along with the old item.
        frame.remove();
        if (item != null) {
            item.remove();
            itemPool.free(item);
            item = null;
        }
        // A null id leaves no item shown and the frame detached.
        if (id == null) return;
        item = itemPool.obtain(id);
        item.setPosition(34, 34);
        addActor(item);
        // The frame becomes a child of the item and is sized to it, so it moves with the item.
        item.addActor(frame);
        frame.setSize(item.getWidth(), item.getHeight());
    }

    public void moveActorIn(PaddedActor actor) {
        actor.clearActions();
        // Aims the actor's content rather than its padding at (34, 34): a padding of 6 on both
        // axes targets (28, 28), reached over 0.1 seconds.
        actor.addAction(Actions.moveTo(34 - actor.getPadX(), 34 - actor.getPadY(), 0.1f));
        actor.addTo(this);
    }

    @Override
    public void layout() {
        super.layout();
        float offset = 0;
        if (item != null) {
            item.setPosition(34, 34);
            offset = item.getWidth();
        }
        // The scroll pane starts at x 328, the 34 margin plus 294.
        scrollPane.setX(34 + 294);
        // Width 1200 with a 200-wide item gives 1200 - 200 - 68 - 64 = 868; with no item shown it
        // is 1068.
        scrollPane.setWidth(getWidth() - offset - 34 * 2 - 64);
    }

    public static class ItemParams {
        public SlotGroupActor.SlotGate callbacks;
        public ShopListItem.ShopButtonStyle frameSpec;
    }

    public static ItemParams createParams(
        final SkinAccess skin,
        final Callbacks callbacks,
        FunctionHolder<Boolean> isOpen) {
        ItemParams result = new ItemParams();
        result.frameSpec = ShopListItem.createButtonStyle(skin);
        result.callbacks = new SlotGroupActor.SlotGate() {
            @Override
            public boolean isOpen() {
                return isOpen.invoke();
            }

            @Override
            public void onTap() {
                callbacks.invoke();
            }
        };
        return result;
    }

}
