/*
 * Holds one item and prints it as Removed[item] using the item's own toString.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.items.IItem;

public final class RemovedItem {
    public final IItem item;

    public RemovedItem(IItem gameItem) {
        this.item = gameItem;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + "]";
    }
}
