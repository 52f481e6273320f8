package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

/**
 * A string map that can be copied with a key prefix.
 */
public class PrefixedMap2 {

    public final Map<String, String> entries = new HashMap<>();

    /**
     * Returns a copy of the entries with each key prefixed.
     */
    public final Map<String, String> withPrefix(String prefix) {
        // Builds a new map on each call and leaves entries unchanged. With prefix "a." the key "b"
        // becomes "a.b". A null prefix throws.
        Map<String, String> prefixedMap = new HashMap<>();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            String key = String.valueOf(entry.getKey());
            String value = entry.getValue();
            prefixedMap.put(prefix.concat(key), value);
        }

        return prefixedMap;
    }

    @Override
    public String toString() {
        return QueryStrings.format(entries);
    }
}
