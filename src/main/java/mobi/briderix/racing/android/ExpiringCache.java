/*
 * Keeps values in an ObjectMap, each stamped with the time it was last written or touched. isFresh
 * compares that stamp against ttlMillis, and put evicts the least recently stamped entry whenever
 * the map grows past maxSize.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;
import org.joda.time.DateTimeUtils;

public class ExpiringCache<K, T>  {
    public final ObjectMap<K, CacheEntry<T>> entries = new ObjectMap<>();
    public final long ttlMillis;
    public final int maxSize;

    public ExpiringCache(long ttlMillis, int maxEntries) {
        this.ttlMillis = ttlMillis;
        this.maxSize = maxEntries;
    }
    
    @Null
    public T get(K key) {
        return this.entries.get(key).value;
    }

    /**
     * Like get, but also restamps the entry with the current time, which keeps it fresh and
     * protects it from eviction.
     */
    @Null
    public T getAndTouch(K key) {
        CacheEntry<T> entry = this.entries.get(key);
        entry.updatedAt = DateTimeUtils.currentTimeMillis();
        return entry.value;
    }

    /**
     * True only if the key is present and younger than the ttl: with ttl 1000, an entry stamped
     * 400 ms ago is fresh and one stamped 1000 ms ago is not.
     */
    public boolean isFresh(K key) {
        return this.entries.containsKey(key) && DateTimeUtils.currentTimeMillis() - this.entries.get(key).updatedAt < this.ttlMillis;
    }

    public void put(K key, T value) {
        if (value == null) {
            throw new NullPointerException("Value can't be null!");
        }

        // An existing key keeps its entry object; only the value and stamp change.
        if (entries.containsKey(key)) {
            entries.get(key).set(value, DateTimeUtils.currentTimeMillis());
        } else {
            entries.put(key, new CacheEntry<>(value, DateTimeUtils.currentTimeMillis()));
        }

        // Eviction runs after insertion, so at most one entry is removed per put.
        if (entries.size > maxSize) {
            this.evictOldest();
        }
    }

    public void remove(K key) {
        this.entries.remove(key);
    }
    
    public final void evictOldest() {
        if (entries.isEmpty()) {
            return;
        }

        K oldestKey = null;
        // Only entries stamped strictly before the current millisecond can be picked.
        long oldestTime = DateTimeUtils.currentTimeMillis();

        for (ObjectMap.Entry<K, CacheEntry<T>> entry : entries) {
            CacheEntry<T> cacheEntry = entry.value;
            if (cacheEntry.updatedAt < oldestTime) {
                oldestTime = cacheEntry.updatedAt;
                oldestKey = entry.key;
            }
        }

        if (oldestKey != null) {
            entries.remove(oldestKey);
        }
    }

    public static class CacheEntry<T> {
        public T value;
        public long updatedAt;

        public CacheEntry(T value, long startTime) {
            this.set(value, startTime);
        }

        public void set(T value, long time) {
            this.value = value;
            this.updatedAt = time;
        }
    }
}
