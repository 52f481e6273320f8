/*
 * Counts keys through the registry's countOf, answering zero for a null key without doing a
 * lookup.
 */
package mobi.briderix.racing.android;

public abstract class CountingCache<Key> extends IndexedRegistry<Key> implements Counter2<Key> {


    public CountingCache(ValueDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public int count(Key key) {
        return key == null ? 0 : countOf(key);
    }
}
