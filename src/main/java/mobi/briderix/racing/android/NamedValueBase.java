/*
 * Base for name/value entries that orders, compares and hashes them by their name and then their
 * value.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

/**
 * This class represents origin of all name-value pairs.
 *
 */
public abstract class NamedValueBase implements EntryItem
{
    /**
     * This field contains a comparator for ordering items by name in an
     * ascending order.
     */
    public static final Comparator<EntryItem> NAME_ORDER = new Comparator<EntryItem>()
    {
        @Override
        public int compare(EntryItem o1, EntryItem o2)
        {
            // Compares names only, so two entries with the same name but different values count as
            // equal in this order.
            return o1.getName().compareTo(o2.getName());
        }
    };

    @Override
    public int compareTo(EntryItem o)
    {
        int nameResult = this.getName().compareTo(o.getName());
        if (nameResult != 0)
        {
            return nameResult;
        }

        // Used only to break ties between equal names.
        return this.getValue().compareTo(o.getValue());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;

        if (obj instanceof EntryItem)
        {
            EntryItem other = (EntryItem)obj;
            // Works against any EntryItem, not just subclasses of this class.
            return (this.getName().equals(other.getName()) &&
                    this.getValue().equals(other.getValue()));
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Built from the same two fields that equals compares, so equal entries always hash alike.
        return (this.getName().hashCode() * 31 + this.getValue().hashCode());
    }
}
