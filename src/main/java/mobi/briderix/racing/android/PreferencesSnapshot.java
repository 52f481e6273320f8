package mobi.briderix.racing.android;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Copies the entries of a SharedPreferences into a new map, optionally limited to a set of keys,
 * and turns set values into lists. Each call reads the preferences again, so the result reflects
 * their state at that moment.
 */
public final class PreferencesSnapshot {

    public final SharedPreferences prefs;

    /**
     * Keys to keep; null means keep every entry.
     */
    public final Set<String> keys;

    public final Map<String, Object> getFilteredPrefs() {
        Map all = this.prefs.getAll();
        Map filtered = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            boolean included;
            // With a key set, only listed keys pass; keys in the set but absent from the
            // preferences simply do not appear.
            if (this.keys != null) {
                included = this.keys.contains(key);
            } else {
                included = true;
            }

            if (included) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // Second pass sized to the filtered count. Set values, such as string sets, become lists
        // through CollectionUtils, and all other values are copied as they are.
        Map result = new LinkedHashMap(MapUtils.mapCapacity(filtered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                value = CollectionUtils.toList((Iterable) value);
            }

            result.put(key, value);
        }

        return result;
    }

    public PreferencesSnapshot(SharedPreferences prefs, Set<String> keys) {
        super();
        this.prefs = prefs;
        this.keys = keys;
    }
}
