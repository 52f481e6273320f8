/*
 * Maps names to integer indexes through the registry's entries map, looking each key up by its
 * string form.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;

public abstract class NameIndexMap extends OrderedRegistry<String, Integer>
    implements KeyIndexer<CharSequence> {
    public NameIndexMap(ValueDispatcher value) {
        super(value);
    }

    @Override
    public Collection<Map.Entry<String, Integer>> getEntries() {
        return entries.entrySet();
    }

    @Override
    public int getCountOf(CharSequence key) {
        final Integer index = entries.get(key.toString());
        if (index != null) {
            return index;
        }
        // A missing name throws instead of returning a sentinel; only a null key gets -1, and only
        // through indexOf.
        throw new ChainedMessageException("Item not found.: %s", new Object[]{key.toString()});
    }

    @Override
    public int indexOf(CharSequence key) {
        if (key == null) {
            return -1;
        }
        return getCountOf(key);
    }
}
