/*
 * Key-value store backed by an access-ordered LinkedHashMap, with null keys and values rejected
 * through Checks2. Each get moves its key to the most recent end. The plain LinkedHashMap here
 * sets no size limit, so entries stay until removed.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache2<K, V> {
    // Access-ordered, so iteration runs from least to most recently used
    public final LinkedHashMap<K, V> map;

    public LruCache2() {
        // Mask 3 sets both bits, so the map starts with capacity 16 and load factor 0.75, and the
        // passed 0 and 0.0f are ignored.
        this(0, 0.0f, 3, null);
    }

    public LruCache2(int initialCapacity, float loadFactor) {
        this.map = new LinkedHashMap<>(initialCapacity, loadFactor, true);
    }

    // Bit 0 of the mask selects the default capacity, bit 1 the default load factor
    public LruCache2(int i, float f, int i2, ConstructorMarker marker) {
        this((i2 & 1) != 0 ? 16 : i, (i2 & 2) != 0 ? 0.75f : f);
    }

    public LruCache2(LruCache2<? extends K, V> original) {
        this(0, 0.0f, 3, null);
        Checks2.checkNotNullParameter(original, "original");
        // Entries are copied in the original's least to most recently used order, so the copy
        // keeps the same recency ranking.
        for (Map.Entry<? extends K, V> next : original.getEntries()) {
            put(next.getKey(), next.getValue());
        }
    }

    public final V get(K k) {
        Checks2.checkNotNullParameter(k, "key");
        return this.map.get(k);
    }

    public final Set<Map.Entry<K, V>> getEntries() {
        Set<Map.Entry<K, V>> entrySet = this.map.entrySet();
        Checks2.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        return entrySet;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final V put(K k, V v) {
        Checks2.checkNotNullParameter(k, "key");
        Checks2.checkNotNullParameter(v, "value");
        return this.map.put(k, v);
    }

    public final V remove(K k) {
        Checks2.checkNotNullParameter(k, "key");
        return this.map.remove(k);
    }
}
