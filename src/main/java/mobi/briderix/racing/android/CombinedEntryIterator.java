/*
 * Walks ArrayBackedSortedMap entries: first those held in its array, by index, then those in its
 * overflow map, through an iterator created only when first needed. remove() deletes from
 * whichever side the last next() came from.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Map;

public final class CombinedEntryIterator implements Iterator {

    public int position;
    public boolean nextCalled;
    public Iterator overflowIterator;
    public final ArrayBackedSortedMap owner;

    public CombinedEntryIterator(ArrayBackedSortedMap arrayBackedSortedMap, EmptyHelper4 mapEntryIterator) {
        owner = arrayBackedSortedMap;
        // Starts at -1 so that the first next() reads index 0.
        position = -1;
    }

    /**
     * Created once and then reused, so overflow iteration continues where it left off.
     */
    public final Iterator getMapIterator() {
        if (overflowIterator == null) {
            this.overflowIterator = ArrayBackedSortedMap.overflowEntriesOf(owner).entrySet().iterator();
        }
        return overflowIterator;
    }

    public final boolean hasNext() {
        // The overflow map is consulted only once the array entries are used up.
        if (position + 1 >= ArrayBackedSortedMap.arrayEntriesOf(owner).size()) {
            return !ArrayBackedSortedMap.overflowEntriesOf(owner).isEmpty() && getMapIterator().hasNext();
        }
        return true;
    }

    public final Object next() {
        this.nextCalled = true;

        position++;
        if (position < ArrayBackedSortedMap.arrayEntriesOf(owner).size()) {
            return (Map.Entry) ArrayBackedSortedMap.arrayEntriesOf(owner).get(position);
        }
        return (Map.Entry) getMapIterator().next();
    }

    public final void remove() {
        if (!this.nextCalled) {
            // remove() needs a preceding next(), and only one remove() is allowed per next().
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;

        ArrayBackedSortedMap.checkMutable(owner);
        // Removing from the array shifts later entries left, so position steps back one and the
        // next call returns the entry that moved into the freed index.
        if (position < ArrayBackedSortedMap.arrayEntriesOf(owner).size()) {
            int i = position;
            position = i - 1;
            ArrayBackedSortedMap.removeEntryAt(owner, i);
            return;
        }
        getMapIterator().remove();
    }
}
