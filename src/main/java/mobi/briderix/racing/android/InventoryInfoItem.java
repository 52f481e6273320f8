/*
 * Inventory action that shows information about one item. It reports the INFO action, a localized
 * label and a fixed value of 80 from getFullTurn.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

public class InventoryInfoItem extends Angle {
    public BaseThingKey item;

    public InventoryInfoItem(BaseThingKey item) {
        this.item = item;
    }

    @Override
    public ItemAction getUnit() {
        return ItemAction.INFO;
    }

    @Override
    public String getLabel() {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_INFO");
    }

    @Override
    public int getFullTurn() {
        return 80;
    }

    public BaseThingKey getItem() {
        return item;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals must agree first. Then the held keys are compared, and two null keys count
        // as equal.
        if (!super.equals(o)) return false;
        InventoryInfoItem info = (InventoryInfoItem) o;
        return item != null ? item.equals(info.item) : info.item == null;
    }
}
