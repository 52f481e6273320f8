/*
 * Holds a type string and a set of EntryValue items, built either by converting EntryItem
 * collections or by turning a set into a set. The from method reuses an existing holder or wraps
 * any other OnlineEntrySource.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Set;

public class ItemSetHolder extends BaseTypedItem implements ValueHolder3 {

    public final Set<? extends EntryValue> items;

    public final String type;

    /**
     * An existing ItemSetHolder is returned as the same object. Any other source is cast to a raw
     * Collection, and since a raw Collection cannot match the Set overload, it always goes through
     * the converting constructor.
     */
    public static ItemSetHolder from(OnlineEntrySource source) {
        if (source instanceof ItemSetHolder) {
            return ((ItemSetHolder) source);
        } else {
            return new ItemSetHolder(source.getType(), (Collection) source.getEntries());
        }
    }

    public ItemSetHolder(String type, Collection<? extends EntryItem> items) {
        this.type = type;
        // Each EntryItem is converted to an EntryValue by EntryValue.convertAll, and the result
        // becomes the stored set.
        this.items = EntryValue.convertAll(items);
    }

    public ItemSetHolder(String type, Set<? extends EntryValue> items) {
        this.type = type;
        // Already holds EntryValue elements, so it only passes them through SetUtil.toSet.
        this.items = SetUtil.toSet(items);
    }

    @Override
    public Set<? extends EntryValue> getEntries() {
        return items;
    }

    @Override
    public String getType() {
        return type;
    }
}
