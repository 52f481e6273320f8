/*
 * Pairs one value of type B with a map of entries keyed by long.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class KeyedStore<B, T> {

    public Map<Long, T> entries;
    public B value;

    public KeyedStore(B value) {
        this.value = value;
        // HashMap keeps no iteration order.
        this.entries = new HashMap<Long, T>();
    }

    public B getValue() {
        return value;
    }

    public void trimTo(int size) {
    }

    public int getCount() {
        return entries.size();
    }

    public void put(long key, T obj) {
        // A repeated key replaces its entry; removing an absent key does nothing.
        entries.put(key, obj);
    }

    public void remove(long key) {
        entries.remove(key);
    }
}
