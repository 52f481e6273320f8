package mobi.briderix.racing.android;

/**
 * One section of a collection album: its items, how many there are, and the skin (group) the
 * section is drawn with, whose name is the section's name.
 */
public interface ItemSource3<T> {

    int size();

    Iterable<T> getItems();

    String getName();

    CollectionSkinBase getGroup();

    /**
     * Finds what an album item stands for in the collection (a car model's user car), or null
     * when the collection holds none.
     */
    interface Resolver<Item, Value> {
        Value resolve(Item item);
    }

    /**
     * A resolver that caches what it resolved: reset drops the cache, refresh rebuilds it.
     */
    interface Adapter<Item, Value> extends Resolver<Item, Value> {
        void reset();

        void refresh();
    }

    /**
     * Maps an album item to its collection entry, or null when there is none.
     */
    interface Converter<Item, Value> {
        Value convert(Item item);
    }

    /**
     * The player's result for a section: the personal best, null when there is none.
     */
    interface Result<Item, Value> {
        Integer getPersonalBest();
    }
}
