/*
 * Cache entry record; its fields are set only inside this package, the serializer included.
 */
package mobi.sr.game.utils.cache;

public class DataCacheEntry {

    String key;
    String name;
    long timestamp;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
