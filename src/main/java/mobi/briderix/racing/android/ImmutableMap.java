/*
 * Read-only set of a map's entries. Membership is answered by looking the key up in the backing
 * map. Iteration, copying and the list view go through an ImmutableEntryList built on this set,
 * and size is fixed at construction.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMap extends AbstractImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int size;

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so entries with null values never match.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final AbstractImmutableList createImmutableSet() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ImmutableMap(ImmutableMapBase map, Object[] entries, int i, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    public static int getSize(ImmutableMap map) {
        return map.size;
    }

    public static Object[] getEntries(ImmutableMap map) {
        return map.entries;
    }
}
