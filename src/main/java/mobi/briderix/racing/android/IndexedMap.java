/*
 * Keeps a registry whose keys map to Integer counts, exposing all pairs as entries and looking up
 * one key's count.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;

public abstract class IndexedMap<Key> extends OrderedRegistry<Key, Integer> implements CountedItems<Key> {

    public IndexedMap(ValueDispatcher listener) {
        super(listener);
    }

    @Override
    public Collection<? extends Map.Entry<? extends Key, Integer>> getEntries() {
        return this.entries.entrySet();
    }

    @Override
    public int getCountOf(Key item) {
        // An absent key throws ChainedMessageException carrying describeKey's text instead of
        // returning 0; subclasses can override describeKey to change that text.
        Integer count = this.entries.get(item);
        if (count == null) {
            throw new ChainedMessageException("Item not found.: %s", new Object[]{this.describeKey(item)});
        }
        return count;
    }

    public String describeKey(Key item) {
        return item.toString();
    }
}
