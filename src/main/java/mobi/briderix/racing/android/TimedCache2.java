/*
 * Caches values from an AsyncLoader with a time-to-live and a size cap. load answers a fresh hit
 * through the callback straight away. On a miss or a stale entry it calls the loader, and the
 * loader's callback stores the value before passing it on. Stale entries are not removed on read;
 * they stay until overwritten or evicted.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.Objects;
import org.joda.time.DateTimeUtils;

public class TimedCache2<K, T> implements AsyncCache<K, T> {

    public static class CacheEntry<T> {
        public T value;
        public long timestamp;

        public CacheEntry(T newValue, long newTimestamp) {
            update(newValue, newTimestamp);
        }

        public void update(T newValue, long newTimestamp) {
            this.value = newValue;
            this.timestamp = newTimestamp;
        }
    }

    public final long ttlMillis;
    public final ObjectMap<K, CacheEntry<T>> entries = new ObjectMap<>();
    public final AsyncLoader<K, T> loader;
    public final int maxSize;

    public boolean debug;

    public TimedCache2(AsyncLoader<K, T> loader, long ttlMillis, int maxSize) {
        this(loader, ttlMillis, maxSize, false);
    }

    public TimedCache2(AsyncLoader<K, T> loader, long ttlMillis, int maxSize, boolean debug) {
        this.debug = debug;
        this.loader = loader;
        this.ttlMillis = ttlMillis;
        this.maxSize = maxSize;
    }

    public static <K, T> TimedCache2<K, T> wrap(AsyncLoader<K, T> loader, long ttlMillis, int maxSize) {
        return new TimedCache2<>(loader, ttlMillis, maxSize);
    }

    @Override
    public void load(K key, AsyncLoader.Callback<T> callback) {
        CacheEntry<T> entry = entries.get(key);
        if(isFresh(entry)) {
            if (this.debug) {
                Objects.toString(key);
            }
            callback.invoke(entry.value);
        }
        else {
            if (this.debug) {
                Objects.toString(key);
            }
            loader.load(key, newValue -> {
                // The value is stored before the caller is notified, so a load made inside the
                // callback finds it fresh.
                put(key, newValue);
                callback.invoke(newValue);
            });
        }
    }

    public final boolean isFresh(CacheEntry<T> entry) {
        if(entry == null) {
            return false;
        }

        // The check is strict. With a TTL of 1000 and a store at 5000, the entry is fresh at 5999
        // and stale at 6000.
        return DateTimeUtils.currentTimeMillis() - entry.timestamp < ttlMillis;
    }

    public final void put(K key, T value) {
        if(value == null) {
            throw new NullPointerException("Value can't be null!");
        }

        // An existing entry is updated in place with a new timestamp, which also makes it the
        // newest for eviction.
        if(entries.containsKey(key)) {
            CacheEntry<T> entry = entries.get(key);
            entry.update(value, DateTimeUtils.currentTimeMillis());
        }
        else {
            entries.put(key, new CacheEntry<T>(value, DateTimeUtils.currentTimeMillis()));
        }

        // Each put adds at most one key, so evicting one entry restores the cap.
        if(entries.size > maxSize) {
            evictOldest();
        }
    }

    public final void evictOldest() {
        if(!entries.isEmpty()) {
            // The search starts from the current time, so only entries stamped strictly earlier
            // can be picked. If all share the current millisecond, nothing is removed.
            long minTimestamp = DateTimeUtils.currentTimeMillis();
            K oldestKey = null;

            for (ObjectMap.Entry<K, CacheEntry<T>> entry : entries) {
                // Strict comparison keeps the first entry found among equal timestamps.
                if(entry.value.timestamp < minTimestamp) {
                    minTimestamp = entry.value.timestamp;
                    oldestKey = entry.key;
                }
            }

            if(oldestKey != null) {
                entries.remove(oldestKey);
            }

        }
    }
}
