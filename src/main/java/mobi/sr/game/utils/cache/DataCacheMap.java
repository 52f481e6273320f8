/*
 * Cache index mapping each key to its entry in a HashMap; put validates entries and replaces any
 * entry with the same key, and findOldest returns the entry with the smallest timestamp.
 */
package mobi.sr.game.utils.cache;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class DataCacheMap {

    public static final int REVISION = 1;
    private HashMap<String, DataCacheEntry> map;

    public DataCacheMap() {
        this.map = new HashMap<String, DataCacheEntry>();
    }

    /**
     * Rejects null, a null key or name, and a timestamp of zero or less, so every stored entry has
     * these set.
     */
    public void put(DataCacheEntry value) {
        Preconditions.checkNotNull(value, "value cannot be null");
        Preconditions.checkNotNull(value.key, "value.key cannot be null");
        Preconditions.checkNotNull(value.name, "value.name cannot be null");
        Preconditions.checkArgument(value.timestamp > 0, "value.timestamp must be > 0");

        this.map.put(value.key, value);
    }

    public void clear() {
        this.map.clear();
    }

    public DataCacheEntry get(String key) {
        return this.map.get(key);
    }

    public int size() {
        return this.map.size();
    }

    public DataCacheEntry remove(String key) {
        return this.map.remove(key);
    }

    public boolean containsKey(String key) {
        return this.map.containsKey(key);
    }

    /**
     * values and iterator are live views of the map: removals through them change the map.
     */
    public Collection<DataCacheEntry> values() {
        return this.map.values();
    }

    public Iterator<DataCacheEntry> iterator() {
        return this.map.values().iterator();
    }

    /**
     * Linear scan; returns null when empty, and on equal timestamps keeps whichever comes first in
     * HashMap order.
     */
    public DataCacheEntry findOldest() {
        DataCacheEntry entry = null;
        for (DataCacheEntry e : this.map.values()) {
            if (entry == null || e.timestamp < entry.timestamp) {
                entry = e;
            }
        }
        return entry;
    }

}
