/*
 * Shop list for tools: a factory plus a typed listener setter. The listener goes to the base
 * class, which calls buyClicked when the buy button fires.
 */
package mobi.sr.game.ui.itemlist;

public class ToolsShopItemList extends ShopItemListBase {

    private ToolsShopItemListListener listener;

    public static ToolsShopItemList newInstance() {
        return new ToolsShopItemList();
    }

    public void setListener(ToolsShopItemListListener listener) {
        // The base class holds the listener that is actually notified; the local field keeps only
        // the typed reference.
        super.setListener(listener);
        this.listener = listener;
    }

    public static interface ToolsShopItemListListener extends
            ShopItemListBaseListener {

    }
}
