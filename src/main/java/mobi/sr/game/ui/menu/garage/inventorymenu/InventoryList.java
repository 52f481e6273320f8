/*
 * Lays out a caller-supplied list of inventory items in a fixed three-row grid that grows
 * sideways, and reports which items are checked, sorted by the kind of widget they show. init()
 * adds the items to an inner container and snaps them into grid slots. deleteChecked() removes the
 * checked items and animates the rest into their new slots. One SelectFrame sits above the items
 * and marks the selected one; it fades out in check mode and back in for select mode. Height is
 * fixed by the grid, and width ends at the last item's current right edge.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AutoResizableContainer;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventDeselected;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.money.Money;

public class InventoryList extends AutoResizableContainer {

    /**
     * Rows per grid column; both the slot math and the fixed widget height depend on it.
     */
    private static final int COLUMN_SIZE      = 3;
    private static final float HORIZONTAL_GAP = 20.0f;
    private static final float ITEM_HEIGHT    = 205.0f;
    private static final float ITEM_WIDTH     = 205.0f;
    private static final float VERTICAL_GAP   = 20.0f;

    private float prefWidth     = 0.0f;
    private float prefHeight    = 0.0f;
    private Container root      = new Container();

    /**
     * The caller's list itself is stored, so deleteChecked() removes entries from that same list.
     */
    private List<InventoryItem> items;
    /**
     * Cached slot per item index, rebuilt from scratch before each layout pass so index i lines up
     * with items.get(i).
     */
    private List<Vector2> positions = new ArrayList<Vector2>();

    private SelectFrame selectFrame    = new SelectFrame();

    public InventoryList() {
        super();

        // Taps pass through the frame to the items beneath it, and setSelected(null) keeps the
        // frame hidden until something is selected.
        this.selectFrame.setTouchable(Touchable.disabled);
        this.selectFrame.setSelected(null);

        // Adding root first puts the frame later in draw order, so it is drawn over the items.
        addActor(root);
        addActor(selectFrame);
    }

    public void setItems(List<InventoryItem> items) {
        this.items = items;
    }

    public void init(List<InventoryItem> items) {
        setItems(items);

        // Children are cleared before the null check, so passing null empties the grid and also
        // stores null as the list.
        root.clearChildren();
        if(items == null) return;

        for(InventoryItem item : items) {
            root.addActor(item);
        }

        // First placement is immediate, not animated as after a deletion.
        initItemsPositions();
    }

    /**
     * Sums the sell prices of checked items, in list order, with Money.sum; it needs a list set
     * through init or setItems.
     */
    public Money getCheckedSellPrice() {
        List<Money> results = new ArrayList<Money>();
        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            results.add(item.getSellPrice());
        }

        return Money.sum(results.toArray(new Money[results.size()]));
    }

    public int getCheckedCount() {
        int result = 0;
        // A null list counts as zero checked items.
        if(this.items == null) return result;

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;
            result++;
        }

        return result;
    }

    /**
     * Collects the car-upgrade ids of checked items whose widget is an UpgradeWidget, in list
     * order; a widget holding only a plain Upgrade has no car upgrade and is skipped. The boxed
     * Array is then copied into a primitive array sized to the match count.
     */
    public long[] getUpgradesIDs() {
        getCheckedCount();

        Array<Long> array = new Array<Long>();

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            Actor actor = item.getWidget();
            if(actor instanceof UpgradeWidget) {
                UpgradeWidget widget = (UpgradeWidget) actor;
                if(widget.getCarUpgrade() != null) {
                    array.add(widget.getCarUpgrade().getId());
                }
            }
        }

        long[] result = new long[array.size];
        for(int i = 0; i < result.length; i++) {
            result[i] = array.get(i);
        }

        return result;
    }

    /**
     * Same collection rule as getUpgradesIDs, for checked items showing a blueprint.
     */
    public long[] getBlueprintsIDs() {
        getCheckedCount();

        Array<Long> array = new Array<Long>();

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            Actor actor = item.getWidget();
            if(actor instanceof BlueprintWidget) {
                BlueprintWidget widget = (BlueprintWidget) actor;
                array.add(widget.getBlueprint().getId());
            }
        }

        long[] result = new long[array.size];
        for(int i = 0; i < result.length; i++) {
            result[i] = array.get(i);
        }

        return result;
    }

    /**
     * Same rule, for checked items showing tools.
     */
    public long[] getToolsIDs() {
        getCheckedCount();

        Array<Long> array = new Array<Long>();

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            Actor actor = item.getWidget();
            if(actor instanceof ToolsWidget) {
                ToolsWidget widget = (ToolsWidget) actor;
                array.add(widget.getTools().getId());
            }
        }

        long[] result = new long[array.size];
        for(int i = 0; i < result.length; i++) {
            result[i] = array.get(i);
        }

        return result;
    }

    /**
     * Same rule, for checked lootboxes, using the widget's own id.
     */
    public long[] getLootboxesIDs() {
        getCheckedCount();

        Array<Long> array = new Array<Long>();

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            Actor actor = item.getWidget();
            if(actor instanceof LootboxWidget) {
                LootboxWidget widget = (LootboxWidget) actor;
                array.add(widget.getId());
            }
        }

        long[] result = new long[array.size];
        for(int i = 0; i < result.length; i++) {
            result[i] = array.get(i);
        }

        return result;
    }

    /**
     * Same rule, for checked coupons, using the widget's own id.
     */
    public long[] getCouponIDs() {
        getCheckedCount();

        Array<Long> array = new Array<Long>();

        for(InventoryItem item : this.items) {
            if(!item.isChecked()) continue;

            Actor actor = item.getWidget();
            if(actor instanceof CouponWidget) {
                CouponWidget widget = (CouponWidget) actor;
                array.add(widget.getId());
            }
        }

        long[] result = new long[array.size];
        for(int i = 0; i < result.length; i++) {
            result[i] = array.get(i);
        }

        return result;
    }

    /**
     * Walks from the end so that removing index i does not shift items not yet visited. For each
     * checked item, the frame is cleared and an EventDeselected is posted at once on the global
     * bus. Then the remaining items slide into their new slots.
     */
    public void deleteChecked() {
        for(int i = this.items.size() - 1; i >= 0; i--) {
            InventoryItem item = this.items.get(i);
            if(!item.isChecked()) continue;
            this.items.remove(i);
            item.remove();
            this.selectFrame.setSelected(null);
            SRGame.getInstance().getGlobalBus().post(new EventDeselected(item)).now();
        }

        updateItemsPositions();
    }

    public SelectFrame getFrame() {
        return this.selectFrame;
    }

    /**
     * toFront keeps the frame above any actors added after it.
     */
    public void setSelected(InventoryItem inventoryItem) {
        this.selectFrame.toFront();
        this.selectFrame.setSelected(inventoryItem);
    }

    /**
     * Because the list is cleared first, the loop starts at 0 and adds one slot per item.
     */
    private void calculatePositions() {
        positions.clear();
        for(int i = positions.size(); i < items.size(); i++) {
            addPosition(i);
        }
    }

    // Items fill the grid column by column, from the top row down.
    private void addPosition(int index) {
        // i is the column and j the row counted from the top. Index 4 gives column 1, row 1, so x
        // = 20 + 1·225 = 245 and y = 20 + (3−1−1)·225 = 245. Index 0 lands at (20, 470), the
        // top-left slot, since y grows upward.
        int i = index / COLUMN_SIZE;
        int j = index % COLUMN_SIZE;
        Vector2 vector = new Vector2(HORIZONTAL_GAP + i * (ITEM_WIDTH + HORIZONTAL_GAP), VERTICAL_GAP + (COLUMN_SIZE - j - 1) * (ITEM_HEIGHT + VERTICAL_GAP));
        positions.add(vector);
    }

    private void initItemsPositions() {
        calculatePositions();

        for(int i = 0; i < items.size(); i++) {
            Vector2 position = positions.get(i);
            InventoryItem item = items.get(i);

            // Only items not already in their slot are moved.
            if(item.getX() != position.x || item.getY() != position.y) {
                item.setPosition(position.x, position.y);
            }
        }
    }

    private void updateItemsPositions() {
        calculatePositions();

        int counter = 0;

        for(int i = 0; i < items.size(); i++) {
            Vector2 position = positions.get(i);
            InventoryItem item = items.get(i);

            // Earlier moves are cancelled, so a second deletion retargets each item from wherever
            // it currently is.
            item.clearActions();
            if(item.getX() != position.x || item.getY() != position.y) {
                // Each item that moves takes 0.02 s longer than the one before it (0.10 s, 0.12 s,
                // 0.14 s), so the slide is staggered; items already in place don't advance the
                // counter.
                item.addAction(Actions.moveTo(position.x, position.y, 0.1f + counter * 0.02f, Interpolation.sine));
                counter++;
            }
        }
    }

    /**
     * Width runs to the last item's right edge plus one gap, read from its current x, so it
     * follows items while they slide. With seven 205-wide items, the last sits in column 2 at x =
     * 470, giving 470 + 205 + 20 = 695.
     */
    public float getWidgetWidth() {
        if(this.items != null && this.items.size() > 0) {
            InventoryItem item = this.items.get(this.items.size() - 1);
            return item.getX() + item.getWidth() + HORIZONTAL_GAP;
        }

        return 0.0f;
    }

    public int getSize() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Only alpha changes, over 0.5 s, so the frame stays visible and SelectFrame.getSelected()
     * still returns the selection in check mode; the mode is then passed to each item.
     */
    public void setMode(Mode mode) {
        switch(mode) {
            case CHECK_MODE:
                this.selectFrame.clearActions();
                this.selectFrame.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
                break;

            case SELECT_MODE:
                this.selectFrame.clearActions();
                this.selectFrame.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
                break;
        }

        for(InventoryItem item : items) {
            item.setMode(mode);
        }
    }

    @Override
    public float getPrefWidth() {
        return getWidgetWidth();
    }

    @Override
    public float getPrefHeight() {
        return getWidgetHeight();
    }

    /**
     * Three rows plus four gaps: 3·205 + 4·20 = 695, whatever the item count.
     */
    public float getWidgetHeight() {
        return COLUMN_SIZE * ITEM_HEIGHT + (COLUMN_SIZE + 1) * VERTICAL_GAP;
    }

}
