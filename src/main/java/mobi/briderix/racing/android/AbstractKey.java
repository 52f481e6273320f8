/*
 * Base for item lists whose equality and hash depend only on size, capacity and the items
 * collection, so any two ItemList2 implementations with matching values compare equal.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public abstract class AbstractKey<EH extends RankedItem> implements ItemList2<EH> {
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ItemList2<?>)) return false;
        ItemList2<?> other = (ItemList2<?>)obj;

        return this.getSize() == other.getSize() &&
                this.getCapacity() == other.getCapacity() &&
                this.getItems().equals(other.getItems());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.getSize(), this.getCapacity(), this.getItems() });
    }
}
