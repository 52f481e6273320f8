package mobi.briderix.racing.android;

/**
 * Gives subclasses a shared ordering, equality and hash built from getType and getEntries, with a
 * fixed value type of 29, and prints instances through ObjectDumper.
 */
public abstract class BaseTypedItem implements OnlineEntrySource {

    // orders by type id, then by type, then by entries
    @Override
    public int compareTo(Keyed o) {
        int result = Integer.compare(this.getValueType(), o.getValueType());
        if (result != 0) return result;

        // The cast requires that any Keyed reaching this point, after matching the value type, is
        // an OnlineEntrySource.
        OnlineEntrySource other = (OnlineEntrySource) o;
        result = this.getType().compareTo(other.getType());
        if (result != 0) return result;

        return CollectionUtils.compareSorted(this.getEntries(), other.getEntries());
    }

    @Override
    public boolean equals(Object o) {
        // Ignores getValueType and compares only type and entries, the same two parts hashCode
        // combines.
        if (o instanceof OnlineEntrySource) {
            OnlineEntrySource other = (OnlineEntrySource) o;
            return this.getType().equals(other.getType())
                    && this.getEntries().equals(other.getEntries());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.getType().hashCode() * 31 + this.getEntries().hashCode();
    }

    @Override
    public int getValueType() {
        return 29;
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
