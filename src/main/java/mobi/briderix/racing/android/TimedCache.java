/*
 * Caches values by long key, each stamped with the time it was last stored, and keeps at most
 * maxSize entries by evicting the oldest stamp. Age is not checked on read: get returns a value of
 * any age, and callers use isFresh against ttlMillis to decide whether to trust it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Null;
import org.joda.time.DateTimeUtils;

public class TimedCache<T> {

    public static class TimedEntry<T> {

        public T value;
        public long timestamp;

        public TimedEntry(T value, long timestamp) {
            update(value, timestamp);
        }

        public void update(T value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }
    }

    public final LongMap<TimedEntry<T>> entries;
    public final long ttlMillis;
    public final int maxSize;

    public TimedCache(long ttlMillis, int maxSize) {
        this.entries = new LongMap<>();
        this.ttlMillis = ttlMillis;
        this.maxSize = maxSize;
    }

    public void clear() {
        entries.clear();
    }

    @Null
    public T get(long key) {
        // Returns null when the key is absent.
        TimedEntry<T> entry = entries.get(key);
        return entry == null ? null : entry.value;
    }

    /**
     * An entry stored 500 ms ago with a ttlMillis of 500 is already stale, since the age must be
     * strictly smaller.
     */
    public boolean isFresh(long key) {
        if (!entries.containsKey(key)) {
            return false;
        }

        long age = DateTimeUtils.currentTimeMillis() - entries.get(key).timestamp;
        return age < ttlMillis;
    }

    public void put(long key, T value) {
        if (value == null) {
            throw new NullPointerException("Value can't be null!");
        }

        // Storing an existing key overwrites it and resets its stamp, so it counts as new for both
        // freshness and eviction.
        if (entries.containsKey(key)) {
            entries.get(key).update(value, DateTimeUtils.currentTimeMillis());
        } else {
            entries.put(key, new TimedEntry<>(value, DateTimeUtils.currentTimeMillis()));
        }

        // One eviction per put is enough, because a put adds at most one entry.
        if (entries.size > maxSize) {
            evictOldest();
        }
    }

    public void remove(long key) {
        entries.remove(key);
    }

    public final void evictOldest() {
        if (entries.isEmpty()) {
            return;
        }

        long key = -1L;
        // The search starts from the current time and keeps the strictly earliest stamp, so among
        // equal stamps the first one met in map iteration order wins.
        long timestamp = DateTimeUtils.currentTimeMillis();

        for (LongMap.Entry<TimedEntry<T>> entry : entries) {
            boolean element = entry.value.timestamp < timestamp;

            if (element) {
                key = entry.key;
                timestamp = entry.value.timestamp;
            }
        }

        entries.remove(key);
    }
}
