/*
 * Mutable map from string keys to arbitrary objects, with typed getters that return a default when
 * the key is missing or holds a value of another type.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class DataBundle {
    public Map<String, Object> values = new HashMap<>();

    public DataBundle(final String key, final Object value) {
        put(key, value);
    }

    public DataBundle() {
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        Object value = getValue(key);
        // A missing key yields null, which fails instanceof, so the default is returned.
        if (value instanceof Boolean){
            return (Boolean) value;
        }
        return defaultValue;
    }

    public int getInt(final String key) {

        return getIntOrDefault(key, 0);
    }

    public int getIntOrDefault(final String key, final int defaultValue) {
        Object value = getValue(key);
        // Only a boxed Integer matches; a Long or String stored under the key gives the default
        // rather than a conversion.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public long getLongOrDefault(final String key, final long defaultValue) {
        Object value = getValue(key);
        if (value instanceof Long) {
            return (Long) value;
        }
        return defaultValue;
    }

    /**
     * The cast is unchecked, so a wrong V surfaces as a ClassCastException where the caller uses
     * the result, not here.
     */
    public <V extends Object> V getValue(final String key) {

        return (V) values.get(key);
    }

    public DataBundle put(final String key, final Object value){
        values.put(key, value);
        return this;
    }

    public DataBundle putAll(final Map<String, Object> map){
        values.putAll(map);
        return this;
    }

    /**
     * Returns the live map, so changes made through it change this bundle.
     */
    public Map<String, Object> getValues(){
        return values;
    }
}
