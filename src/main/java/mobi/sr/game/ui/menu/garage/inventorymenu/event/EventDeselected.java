/*
 * Event holding a single InventoryItem, set once in the constructor and exposed through getItem.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu.event;

import mobi.sr.game.ui.menu.garage.inventorymenu.InventoryItem;

public class EventDeselected {
    private InventoryItem item;

    public EventDeselected(InventoryItem item) {
        this.item = item;
    }

    public InventoryItem getItem() {
        return item;
    }
}
