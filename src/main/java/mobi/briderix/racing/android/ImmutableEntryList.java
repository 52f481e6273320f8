/*
 * Presents the entries of an AlternatingArrayMap as a read-only list of key/value pairs by reading
 * the map's backing array on demand. Each get builds a fresh immutable entry from two neighbouring
 * slots, and size follows the map's current count.
 */
package mobi.briderix.racing.android;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final AlternatingArrayMap map;

    public ImmutableEntryList(AlternatingArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean isPartialView() {
        // True because the list reads the map's own storage rather than holding its own copy.
        return true;
    }

    @Override
    public final Object get(int index) {
        // Valid indexes run from zero to the entry count minus one, not up to the array length.
        IndexChecks.checkIndex(index, AlternatingArrayMap.sizeOf(map), "index");
        // Keys and values are stored alternately in one array.
        Object[] entries = AlternatingArrayMap.entriesOf(map);
        // Entry 3, for example, reads its key from slot 6 and its value from slot 7.
        int keyIndex = index + index;
        Object k = entries[keyIndex];
        // A null key or value in a slot inside the counted range throws NullPointerException
        // instead of producing an entry.
        Objects.requireNonNull(k);
        Object v = AlternatingArrayMap.entriesOf(this.map)[keyIndex + 1];
        Objects.requireNonNull(v);
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }

    @Override
    public final int size() {
        return AlternatingArrayMap.sizeOf(this.map);
    }
}
