/*
 * Ordered registry whose values are integer indexes; it exposes its entries and looks up a key's
 * index.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;

public abstract class IndexedRegistry<Key> extends OrderedRegistry<Key, Integer> implements AnnotationSource2<Key> {

    public IndexedRegistry(final ValueDispatcher owner) {
        super(owner);
    }

    @Override
    public int indexOf(Key key) {
        // A missing key raises ChainedMessageException, whose message shows the key through
        // keyToString, which subclasses may override.
        Integer value = entries.get(key);
        if (value == null) {
            throw new ChainedMessageException("Item not found.: %s", keyToString(key));
        }
        return value;
    }

    @Override
    public Collection<? extends Map.Entry<? extends Key, Integer>> getEntries() {
        return entries.entrySet();
    }

    public String keyToString(final Key key) {
        return key.toString();
    }
}
