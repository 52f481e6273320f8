/*
 * Lays out the cars and inventory items of a DropboxData as grid cells inside an inner table. A
 * row wraps once the running column count reaches the column limit. populate clears the inner
 * table, then walks garage cars, car upgrades, lootboxes, coupons and parts in that fixed order.
 * It builds a widget for each and threads the current column through addCell, so each call starts
 * where the previous one ended. The no-argument constructor uses 12 columns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class InventoryGrid extends Table {
    /**
     * This inner table receives every cell. It is created in the constructor, so addCell and
     * populate depend on the constructor having run.
     */
    public Table table;
    /**
     * Row width in column units; a row ends once the running column reaches or passes this value.
     */
    public int columns = 0;

    public InventoryGrid() {
        this(12);
    }

    /**
     * Returns null for any source not listed below. Each listed widget is cast to BaseItemWidget,
     * so a factory returning another type throws ClassCastException.
     */
    private Actor createItemWidget(ItemHolder holder) {
        Actor wgt = null;
        switch (holder.getSource()) {
            case BLUEPRINT:
                wgt = BlueprintView.ofSource(ItemSerializer.of(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case BLUEPRINT_GENERIC:
                wgt = BlueprintWidget.ofItem(BlueprintHelper.wrap(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case CAR_KEY:
                wgt = CarWidget.ofSource(CarKeyHelper.wrap(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case TAKE_APART_TICKET:
                wgt = TicketDialog.createForTicket(ItemProtoHandler.create(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case SET_STICKER:
                wgt = SetFlagWidget.createWithFlagSource(ItemProtoAdapter.create(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case TICKET:
                wgt = ItemPreviewWidget.ofSource(ItemDataSource.create(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
            case TOOLS:
                wgt = ItemPreviewWidget2.ofCarPart(ToolsHelper.wrap(holder));
                ((BaseItemWidget)wgt).setHideWhenOne(true);
                break;
        }
        // populate passes a null result to addCell unchecked, and it still counts one column.
        return wgt;
    }

    // places the actor in the grid and returns the column position for the next one
    public final int addCell(Actor actor, int row, int span) {
        // Each column unit is 140 wide, so a span-2 car cell is 280 wide, while every cell is 140
        // high.
        table.add(actor).colspan(span).width(span * 140).height(140);
        row += span;
        // With 12 columns, six span-2 cars end at column 12 and the row wraps to 0. An item
        // starting at column 11 with span 2 is still placed on the current row, which then wraps.
        if (row >= columns) {
            // Aligns the inner table's content to the left and starts a new row.
            table.left().row();
            row = 0;
        }
        return row;
    }

    public final Actor createCardWidget(CouponItem item) {
        CouponView widget = CouponView.forSource(item);

        // The 110x110 widget plus 15 padding on each side fills exactly one 140-unit cell.
        Table wrapper = new Table();
        wrapper.add(widget).width(110).height(110).pad(15);
        return wrapper;
    }

    public final Actor createChipWidget(LootboxItem source) {
        LootBoxWidget2 widget = new LootBoxWidget2().setLootBox(source);

        Table wrapper = new Table();
        wrapper.add(widget).width(110).height(110).pad(15);

        return wrapper;
    }

    public final Actor createBadgeWidget(CarUpgrade2 item) {
        UpgradeSlotView3 slot = UpgradeSlotView3.createFromSource(item);
        slot.setFrameVisible(false);

        Table wrapper = new Table();
        wrapper.add(slot).width(110).height(110).pad(15);
        return wrapper;
    }

    public final Actor createProfileWidget(UserCar car) {
        CarPreviewActor actor = CarPreviewActor.createWith(CarDrawable.RenderQuality.LOW);
        actor.setCar(car);
        return actor;
    }

    public void populate(final DropboxData dropbox) {
        int row = 0;
        // Removes earlier cells, so repeated calls rebuild the grid instead of appending to it.
        this.table.clearChildren();
        for (UserCar e : dropbox.getGarage().getCarList()) {
            Actor badge = createProfileWidget(e);
            // Cars take two columns each; every other item kind takes one.
            row = addCell(badge, row, 2);
        }
        for (CarUpgrade2 e : dropbox.getInventory().getCarUpgrades()) {
            Actor badge = createBadgeWidget(e);
            row = addCell(badge, row, 1);
        }
        for (LootboxItem e : dropbox.getInventory().getLootboxes()) {
            Actor badge = createChipWidget(e);
            row = addCell(badge, row, 1);
        }
        for (CouponItem e : dropbox.getInventory().getCoupons()) {
            Actor badge = createCardWidget(e);
            row = addCell(badge, row, 1);
        }
        for (ItemHolder e : dropbox.getInventory().getParts()) {
            Actor badge = createItemWidget(e);
            row = addCell(badge, row, 1);
        }
    }

    /**
     * Every instance must pass through this constructor, because it creates the inner table that
     * addCell and populate write to.
     */
    public InventoryGrid(int columns) {
        super();
        this.columns = columns;
        add(table = new Table()).fill().growX();
    }
}
