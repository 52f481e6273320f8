/*
 * Scrollable six-column grid of inventory items. populate builds one ItemSelectWidget per node
 * around a type-specific preview from createWidget and adds each one to ItemGridContent, which
 * places children by slot as they arrive; the shared SelectionFrame is added after them. refresh
 * moves the frame onto the single selected row, or clears it when none or several are selected,
 * then updates every row. removeItems and clearRows take rows out, and removeItems then lays out
 * the rest again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class ItemGrid extends ToggleableScrollPane {

    public ItemGridContent content;
    /**
     * Rows in the order they were added; findRow and removeItems search this list by reference.
     */
    public Array<ItemSelectWidget> rows = new Array<>();
    public InventoryController inventory;
    /**
     * A single frame shared by all rows; populate adds it after the rows so it is the last child.
     */
    public SelectionFrame placeholder;

    public ItemGrid(InventoryController inventory) {
        super(null);
        content = new ItemGridContent();
        this.inventory = inventory;
        setActor(content);
        placeholder = new SelectionFrame();
    }

    public void populate(Array<ContainerNode> items) {
        // The height is set from the new count before any row is added, because rowY counts down
        // from contentHeight and the first row must land at the top.
        content.setItemCount(items.size);
        for (ContainerNode item : items) {
            ItemSelectWidget row = new ItemSelectWidget(inventory);
            row.setItem(item);
            row.setWidget(createWidget(item));
            row.pack();
            rows.add(row);
            content.addActor(row);
        }
        // Added last, so addActor places it at slot items.size + 1, and layoutChildren can
        // subtract one from the child count.
        content.addActor(placeholder);
        content.setPosition(0, 0);
    }

    /**
     * Each listed type gets a preview whose count badge is hidden at one and scaled to 0.1. Each
     * cast assumes the node for that type tag is of the matching class, or a ClassCastException
     * follows.
     */
    public final Actor createWidget(ContainerNode node) {
        switch (node.getType()) {
            case IT_LOOTBOX:
                BaseItemWidget badge1 = new LootBoxWidget2()
                        .setBoxRequest((LootboxItem) node);
                badge1.setHideWhenOne(true);
                badge1.setBadgeScale(0.1f);
                return badge1;
            case IT_COUPON:
                BaseItemWidget badge2 = CouponView.forSource(
                        new CouponItem(node.getKey().getBaseId(), node.getCount()));
                badge2.setHideWhenOne(true);
                badge2.setBadgeScale(0.1f);
                return badge2;
            case IT_BLUEPRINT:
                BaseItemWidget badge3 = BlueprintView.ofSource(ItemSerializer.of((ItemHolder) node));
                badge3.setHideWhenOne(true);
                badge3.setBadgeScale(0.1f);
                return badge3;
            case IT_BLUEPRINT_GENERIC:
                BaseItemWidget badge4 = BlueprintWidget.ofItem(
                        BlueprintHelper.wrap((ItemHolder) node));
                badge4.setHideWhenOne(true);
                badge4.setBadgeScale(0.1f);
                return badge4;
            case IT_CAR_KEY:
                BaseItemWidget badge5 = CarWidget.ofSource(CarKeyHelper.wrap((ItemHolder) node));
                badge5.setHideWhenOne(true);
                badge5.setBadgeScale(0.1f);
                return badge5;
            case IT_TOOLS:
                BaseItemWidget badge6 = ItemPreviewWidget2.ofCarPart(
                        ToolsHelper.wrap((ItemHolder) node));
                badge6.setHideWhenOne(true);
                badge6.setBadgeScale(0.1f);
                return badge6;
            case IT_SET_STICKER:
                BaseItemWidget badge7 = SetFlagWidget.createWithFlagSource(
                        ItemProtoAdapter.create((ItemHolder) node));
                badge7.setHideWhenOne(true);
                badge7.setBadgeScale(0.1f);
                return badge7;
            case IT_TICKET:
                BaseItemWidget badge8 = ItemPreviewWidget.ofSource(
                        ItemDataSource.create((ItemHolder) node));
                badge8.setHideWhenOne(true);
                badge8.setBadgeScale(0.1f);
                return badge8;
            case IT_TAKE_APART_TICKET:
                BaseItemWidget badge9 = TicketDialog.createForTicket(
                        ItemProtoHandler.create((ItemHolder) node));
                badge9.setHideWhenOne(true);
                badge9.setBadgeScale(0.1f);
                return badge9;
            default:
                // When the category check fails, control leaves the switch and reaches the empty
                // ActorTable below.
                if (ItemTypeRegistry.hasCategory(node.getType()))
                    return new UpgradePanel().setPadding(0.1f).setCarData((CarUpgrade2) node);
        }
        return new ActorTable();
    }

    public ItemSelectWidget findRow(ContainerNode item) {
        for (ItemSelectWidget row : rows) {
            // Compared by reference, so an equal but distinct node is not found, and null comes
            // back when nothing matches.
            if (row.getItem() == item) {
                return row;
            }
        }
        return null;
    }

    public void clearRows() {
        for (ItemSelectWidget row : rows) {
            row.remove();
        }
        rows.clear();
        placeholder.remove();
    }

    public void removeItems(Array<ContainerNode> items) {
        Array<ItemSelectWidget> row2 = new Array<>();

        // Matching rows are dropped through the iterator during the scan, and their actors are
        // removed from the stage only afterwards; contains with true also compares by reference.
        Iterator<ItemSelectWidget> i = rows.iterator();
        while(i.hasNext()) {
            ItemSelectWidget row = i.next();
            if(items.contains(row.getItem(), true)) {
                row2.add(row);
                i.remove();
            }
        }

        for (ItemSelectWidget row8 : row2) {
            row8.remove();
        }

        // Laying out again recomputes the item count from the remaining children, so the gaps
        // close.
        ItemGridContent.requestLayout(content);
    }

    public void refresh() {
        Array<ContainerNode> selectedItems = inventory.getSelectedItems();

        if (selectedItems.size == 0) {
            placeholder.setSelected(null);
        }

        // With exactly one selection the frame follows that row; if the item has no row here,
        // findRow gives null and the frame gets null as in the other cases.
        if (selectedItems.size == 1) {
            placeholder.setSelected(findRow(selectedItems.get(0)));
        }

        if (selectedItems.size > 1) {
            placeholder.setSelected(null);
        }

        for (ItemSelectWidget row : rows) {
            row.update();
        }
    }


    /**
     * Places children absolutely in a fixed grid of six columns with a 244-pixel pitch, using slot
     * indices that start at 1.
     */
    public static class ItemGridContent extends BaseGroup {
        public float contentHeight;
        public int itemCount;

        public static void requestLayout(ItemGridContent content) {
            content.layoutChildren();
        }

        /**
         * Slot 1 gives column 0 and x = 40, slot 6 gives 5 * 244 + 40 = 1260, and slot 7 wraps to
         * column 0 of the next row.
         */
        private float columnX(int slotIndex) {
            int column = (slotIndex - 1) % 6;
            return column * 244 + 40;
        }

        /**
         * Rows count down from the top: with contentHeight 791, slot 1 gets 791 - 223 = 568 and
         * slot 7 gets 568 - 244 = 324.
         */
        private float rowY(int slotIndex) {
            int row = (slotIndex - 1) / 6;
            return contentHeight - row * 244 - 210f - 13f;
        }

        private void layoutChildren() {
            int slotIndex = 1;

            // Recomputing the height first shifts rowY for every slot, so the top of the grid
            // follows the new count.
            setItemCount(getChildren().size - 1); // exclude placeholder

            Vector2 slotPosition = new Vector2();
            for (Actor child : getChildren()) {
                if (child instanceof SelectionFrame) {
                    continue;
                }
                getSlotPosition(slotIndex, slotPosition);
                // A child whose slot lies lower on screen than where it is now jumps there at
                // once; any other child slides to its slot over 0.2 seconds.
                if (slotPosition.y < child.getY()) {
                    child.setPosition(slotPosition.x, slotPosition.y);
                } else {
                    child.addAction(Actions.moveTo(slotPosition.x, slotPosition.y, 0.2f));
                }
                ++slotIndex;
            }
        }

        private void placeActor(Actor actor, int slotIndex) {
            float slotX = columnX(slotIndex);
            float slotY = rowY(slotIndex);
            actor.setPosition(slotX, slotY);
        }

        public final void getSlotPosition(int slotIndex, Vector2 pos) {
            pos.x = columnX(slotIndex);
            pos.y = rowY(slotIndex);
        }

        /**
         * 13 items give rows = 2 and 3 * 210 + 2 * 34 + 13 = 711, which is raised to the 791
         * minimum. 30 items give 6 * 210 + 5 * 34 + 13 = 1443. An exact multiple of six still
         * reserves one extra row.
         */
        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
            int rows = itemCount / 6;
            contentHeight = Math.max((rows + 1) * 210 + rows * 34 + 13, 791f);
        }

        @Override
        public void addActor(Actor actor) {
            super.addActor(actor);
            // The new child count is the slot number, so each added actor takes the next 1-based
            // slot.
            placeActor(actor, getChildren().size); // actor == last child
        }

        @Override
        public float getPrefHeight() {
            return contentHeight;
        }
    }
}
