/*
 * Plain mutable record that pairs a string key and value with a long timestamp.
 */
package mobi.briderix.racing.android;

public class CacheEntry {
    public String key;
    public String value;
    public long timestamp;
}
