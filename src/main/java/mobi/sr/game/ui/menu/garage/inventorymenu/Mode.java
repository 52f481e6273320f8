/*
 * Interaction modes that InventoryList.setMode applies to its frame and items.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

public enum Mode {
    CHECK_MODE,

    SELECT_MODE;
}
