/*
 * An inventory action whose unit is OPEN, with a localized label, targeting either a BaseThingKey
 * item or a ThingKey module depending on which constructor built it.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

public class InventoryOpenAction extends Angle {
    public BaseThingKey item;
    public ThingKey module;

    public InventoryOpenAction(BaseThingKey item) {
        this.item = item;
    }

    public InventoryOpenAction(ThingKey module) {
        this.module = module;
    }

    @Override
    public ItemAction getUnit() {
        return ItemAction.OPEN;
    }

    @Override
    public String getLabel() {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_OPEN");
    }

    public BaseThingKey getItem() {
        return item;
    }

    public ThingKey getModule() {
        return module;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when super.equals holds and both actions carry equal items, or both carry
        // equal modules; two actions with neither set, or with different kinds, are unequal.
        if (!super.equals(obj)) {
            return false;
        }
        InventoryOpenAction other = (InventoryOpenAction) obj;
        if (item != null && other.item != null) {
            return item.equals(other.item);
        }
        if (module != null && other.module != null) {
            return module.equals(other.module);
        }
        return false;
    }
}
