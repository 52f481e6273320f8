/*
 * Market action for one inventory slot, with a localized label; equality adds the slot to the
 * superclass check.
 */
package mobi.briderix.racing.android;

public class MarketInventoryAction extends Angle
{
    public int slot;

    public MarketInventoryAction(int slot)
    {
        this.slot = slot;
    }

    public int getSlot()
    {
        return slot;
    }

    @Override
    public ItemAction getUnit()
    {
        return ItemAction.MARKET;
    }

    @Override
    public String getLabel()
    {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_MARKET");
    }

    @Override
    public boolean equals(Object o)
    {
        // Two actions for different slots are never equal, even when super.equals accepts them.
        if (!super.equals(o)) return false;
        MarketInventoryAction that = (MarketInventoryAction) o;
        return slot == that.slot;
    }
}
