package mobi.briderix.racing.android;

/**
 * An inventory node together with how many of it a request takes.
 */
public class InventoryCountEntry {
    public final ContainerNode item;
    public final int count;

    public InventoryCountEntry(ContainerNode item, int count) {
        this.item = item;
        this.count = count;
    }

    public ContainerNode getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
