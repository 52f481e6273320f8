package engine.network.base.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Кеш, значения которого удаляются, если их не трогали дольше заданного времени.
 * Очистка идёт на переданном планировщике; удалённое значение Cacheable получает removedFromCache.
 */
public class ExpiringCache<K, V> {

    private static class Entry<V> {
        private final V value;
        private volatile long touchTime;

        private Entry(V value, long touchTime) {
            this.value = value;
            this.touchTime = touchTime;
        }
    }

    private final String name;
    private final long expireMillis;
    private final ConcurrentHashMap<K, Entry<V>> entries;

    /**
     * @param name             имя кеша
     * @param executor         планировщик очистки
     * @param expire           время жизни без обращений
     * @param unit             единицы времени жизни
     * @param initialCapacity  начальный размер
     * @param minCapacity      наименьший размер таблицы
     * @param concurrencyLevel число пишущих потоков
     * @param cleanupMillis    период очистки, мс
     */
    public ExpiringCache(String name, ScheduledExecutorService executor, long expire, TimeUnit unit,
                         int initialCapacity, int minCapacity, int concurrencyLevel, long cleanupMillis) {
        this.name = name;
        this.expireMillis = unit.toMillis(expire);
        this.entries = new ConcurrentHashMap<>(Math.max(initialCapacity, minCapacity), 0.75f, concurrencyLevel);
        executor.scheduleAtFixedRate(this::cleanup, cleanupMillis, cleanupMillis, TimeUnit.MILLISECONDS);
    }

    public V get(K key) {
        Entry<V> entry = entries.get(key);
        return entry != null ? entry.value : null;
    }

    public void put(K key, V value) {
        Entry<V> old = entries.put(key, new Entry<>(value, System.currentTimeMillis()));
        if (old != null && old.value != value) {
            notifyRemoved(old.value);
        }
    }

    public void touch(K key) {
        Entry<V> entry = entries.get(key);
        if (entry != null) {
            entry.touchTime = System.currentTimeMillis();
        }
    }

    private void cleanup() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<K, Entry<V>>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, Entry<V>> mapEntry = it.next();
            Entry<V> entry = mapEntry.getValue();
            if (now - entry.touchTime > expireMillis) {
                if (entries.remove(mapEntry.getKey(), entry)) {
                    notifyRemoved(entry.value);
                }
            }
        }
    }

    private void notifyRemoved(V value) {
        if (value instanceof Cacheable) {
            ((Cacheable) value).removedFromCache();
        }
    }
}
