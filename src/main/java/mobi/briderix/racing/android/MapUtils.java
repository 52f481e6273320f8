package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Capacity for a hash map or set that must hold expectedSize entries without rehashing at the
 * default load factor 0.75.
 */
public final class MapUtils {

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int expectedCapacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /**
     * A new map with the same entries in the same iteration order.
     */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<K, V>(map);
    }
}
