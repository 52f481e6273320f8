/*
 * Entry-set view that writes through to an ArrayBackedSortedMap: adding, removing, clearing,
 * iterating and sizing all act on the backing map.
 */
package mobi.briderix.racing.android;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final boolean add(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // An entry whose key already maps to an equal value is a duplicate and leaves the map
        // unchanged; keys must be Comparable or the cast throws.
        if (contains(entry)) {
            return false;
        }
        ArrayBackedSortedMap mapArrayBackedSortedMap = this.backingMap;
        mapArrayBackedSortedMap.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        Object obj2 = this.backingMap.get(key);
        Object value = entry.getValue();
        // Values match when both are the same reference, including both null, or when equals says
        // so.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    public final Iterator iterator() {
        return new CombinedEntryIterator(this.backingMap, null);
    }

    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // Removes only when the value also matches, so an entry with a stale value leaves its key
        // in place.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    public final int size() {
        return this.backingMap.size();
    }

    public final ArrayBackedSortedMap backingMap;

    public MapEntrySet(ArrayBackedSortedMap obj, Object accessMarker) {
        this.backingMap = obj;
    }
}
