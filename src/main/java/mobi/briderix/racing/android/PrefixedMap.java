/*
 * Wraps a raw map of string pairs. withPrefix returns a new map whose keys carry a prefix, and
 * toString formats the entries through QueryStrings.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PrefixedMap {

    public final Map entries;

    public PrefixedMap() {
        entries = new HashMap();
    }

    /**
     * Leaves entries untouched; with prefix "p_", the key "id" becomes "p_id".
     */
    public final Map withPrefix(final String prefix) {
        final Map result = new HashMap();
        final Set<Map.Entry<String,String>> sets = entries.entrySet();
        for(Map.Entry<String,String> param : sets) {
           final String k = prefix.concat(String.valueOf(param.getKey()));
           final String v = param.getValue();
           result.put(k,v);
        }
        return result;
    }

    @Override
    public String toString() {
        return QueryStrings.format(entries);
    }
}
