/*
 * Inventory list for tools: adds only a factory, and its updateWidget simply defers to the base
 * list.
 */
package mobi.sr.game.ui.itemlist;

public class ToolsInventoryItemList extends InventoryItemListBase {

    public static ToolsInventoryItemList newInstance() {
        return new ToolsInventoryItemList();
    }

    @Override
    public void updateWidget() {
        super.updateWidget();
    }
}
