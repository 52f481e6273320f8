package mobi.briderix.racing.android;

/**
 * One row of a user's item page in the admin transaction panel: an item stack of the user's
 * inventory, shown by its label and count, and dropped by its key.
 */
public class UserRecord {

    public final ContainerNode node;

    public UserRecord(ContainerNode node) {
        this.node = node;
    }

    public ThingKey getKey() {
        return node.getKey();
    }

    /**
     * The item's label followed by the stack's count.
     */
    public String getLabel() {
        Item2 item = node.getItem();
        String label = item != null ? item.getLabel() : String.valueOf(node.getKey());
        return label + " x" + node.getCount();
    }
}
