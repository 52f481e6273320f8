/*
 * Pairs a menu row with the complaint type it stands for, exposing the row's id so a picked id can
 * be mapped back to that type.
 */
package mobi.sr.game.ui.complaints;

import mobi.briderix.racing.android.ComplaintType;
import mobi.sr.game.ui.contextmenu.ContextMenuItem;

public class ComplaintItem {

    private ContextMenuItem item;
    private ComplaintType target;

    public ComplaintItem(ContextMenuItem item, ComplaintType type) {
        this.item = item;
        this.target = type;
    }

    public int getId() {
        return item.getId();
    }

    public ComplaintType getTarget() {
        return this.target;
    }
}
