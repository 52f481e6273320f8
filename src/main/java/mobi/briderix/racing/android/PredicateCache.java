/*
 * Creates a KmPredicate for an id on first request, through PredicateFactory and bound to one
 * User. It keeps each one in an IntMap, so later requests for that id return the same object.
 * getElement adds a null check on top of the lookup.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class PredicateCache implements SlotFactory {
    public final IntMap<KmPredicate> cache = new IntMap<>();

    public final User engine;

    public PredicateCache(User engine) {
        this.engine = engine;
    }

    @Override
    public KmPredicate getElement(int id) {
        KmPredicate predicate = getOrCreatePredicate(id);
        if (predicate == null) {
            // The exception names the id that produced no predicate.
            throw new NullPointerException("Predicate id:" + id + " not found!");
        }

        return predicate;
    }

    public KmPredicate getOrCreatePredicate(int id) {
        KmPredicate predicate;
        synchronized (cache) {
            predicate = cache.get(id);
        }
        // The first locked read serves the cached case cheaply. On a miss, the map is read again
        // under the lock, so two threads that miss together create the predicate only once.
        if (predicate == null) {
            synchronized (cache) {
                predicate = cache.get(id);
                if (predicate == null) {
                    predicate = PredicateFactory.create(id, engine);
                    cache.put(id, predicate);
                }
            }
        }
        return predicate;
    }
}
