/*
 * Inventory action for ItemAction.SELL, labelled with the localized L_INVENTORY_ACTION_SELL
 * string.
 */
package mobi.briderix.racing.android;

public class SellAction extends Angle {
    @Override
    public ItemAction getUnit() {
        return ItemAction.SELL;
    }

    @Override
    public String getLabel() {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_SELL");
    }
}
