package mobi.sr.game.ui.complaints;

import mobi.sr.a.d.a.i;
import mobi.sr.game.ui.contextmenu.ContextMenuItem;

/**
 * Pairs a menu item with its complaint target; the id is read live from the item.
 */
public class ComplaintItem {

    private ContextMenuItem item;
    private i.c target;

    public ComplaintItem(ContextMenuItem item, i.c type) {
        this.item = item;
        this.target = type;
    }

    public int getId() {
        return item.getId();
    }

    public i.c getTarget() {
        return this.target;
    }
}
