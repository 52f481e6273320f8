package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.Predicate;

/**
 * Helpers that key collections by an int id.
 */
public final class Indexing {

    private Indexing() {
    }

    /**
     * Gives an element's int key.
     */
    public interface Getter<T> {
        int getId(T element);
    }

    /**
     * A new map of the items by key; of two items with one key the later is kept.
     */
    public static <T> IntMap<T> index(Iterable<T> items, Getter<T> getter) {
        return buildIndex(items, new IntMap<T>(), getter);
    }

    /**
     * Puts the items into target by key (target is not cleared first) and returns target.
     */
    public static <T> IntMap<T> buildIndex(Iterable<T> items, IntMap<T> target, Getter<T> getter) {
        for (T item : items) {
            target.put(getter.getId(item), item);
        }
        return target;
    }

    public static <T> void indexBy(Iterable<T> items, IntMap<T> target, Getter<T> getter) {
        buildIndex(items, target, getter);
    }

    /**
     * Appends the keys of the items the filter accepts to out and returns out.
     */
    public static <T> IntArray collect(Iterable<T> items, Predicate<T> filter, Getter<T> getter, IntArray out) {
        for (T item : items) {
            if (filter.evaluate(item)) {
                out.add(getter.getId(item));
            }
        }
        return out;
    }

    /**
     * The keys of all items, appended to out; a null out gets a new array.
     */
    public static <T> IntArray toIntArray(Iterable<T> items, Getter<T> getter, IntArray out) {
        IntArray result = out != null ? out : new IntArray();
        for (T item : items) {
            result.add(getter.getId(item));
        }
        return result;
    }

    /**
     * The keys of all items as a set; items with one key give one entry.
     */
    public static <T> IntSet toIntSet(Iterable<T> items, Getter<T> getter) {
        IntSet result = new IntSet();
        for (T item : items) {
            result.add(getter.getId(item));
        }
        return result;
    }

    /**
     * Appends to out the mapped value of every item the filter accepts, in iteration order, and
     * returns out.
     */
    public static <S, T> Array<T> addFiltered(Iterable<S> items, Array<T> out, Predicate<? super S> filter, java.util.function.Function<? super S, ? extends T> mapper) {
        for (S item : items) {
            if (filter.evaluate(item)) {
                out.add(mapper.apply(item));
            }
        }
        return out;
    }

    /**
     * A copy of the map in key order, so what is written from it does not depend on the map's
     * own iteration order.
     */
    public static <K, V> java.util.SortedMap<K, V> ordered(java.util.Map<K, V> map) {
        return new java.util.TreeMap<K, V>(map);
    }

    /** The entries of an int map as a map in key order. */
    public static <V> java.util.SortedMap<Integer, V> asMap(IntMap<V> map) {
        java.util.SortedMap<Integer, V> result = new java.util.TreeMap<Integer, V>();
        for (IntMap.Entry<V> entry : map.entries()) {
            result.put(entry.key, entry.value);
        }
        return result;
    }

    /**
     * Appends the items to out and returns out.
     */
    public static <T> Array<T> copyTo(Iterable<? extends T> items, Array<T> out) {
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
