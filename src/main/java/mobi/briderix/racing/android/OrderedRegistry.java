/*
 * Keeps entries in insertion order, with a value dispatcher and a position; getCount reports how
 * many entries are held.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderedRegistry<Key, Value> {

    // Values
    public final Map<Key, Value> entries = new LinkedHashMap<Key, Value>();

    // Listeners
    public final ValueDispatcher listener;

    // State
    public int position = -1;

    public OrderedRegistry(ValueDispatcher listener) {
        this.listener = listener;
    }

    public int getCount() {
        return entries.size();
    }
}
