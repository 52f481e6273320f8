/*
 * Static helpers that add to, retain in or remove from mutable collections. Each one first rejects
 * a null receiver or argument through Checks2, passing the parameter name. Where the input already
 * is a Collection, they hand it to the bulk Collection methods in a single call.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.List;

public class MutableCollections extends CollectionsBase {

    /**
     * Returns true when at least one element was added. A Collection source goes through addAll at
     * once; any other Iterable is added item by item, and items a set receiver rejects as
     * duplicates leave the result unchanged.
     */
    public static <T> boolean addAllFrom(Collection<? super T> $this$addAllFrom, Iterable<? extends T> elements) {
        Checks2.checkParameterNotNull($this$addAllFrom, "<this>");
        Checks2.checkParameterNotNull(elements, "elements");
        if (elements instanceof Collection) {
            return $this$addAllFrom.addAll((Collection) elements);
        }
        boolean result = false;
        for (T item : elements) {
            if ($this$addAllFrom.add(item)) {
                result = true;
            }
        }
        return result;
    }

    public static <T> boolean addAllArray(Collection<? super T> $this$addAll, T[] elements) {
        Checks2.checkParameterNotNull($this$addAll, "<this>");
        Checks2.checkParameterNotNull(elements, "elements");
        // The array is viewed as a list by ArrayHelpers.asList and then passed to addAll.
        return $this$addAll.addAll((Collection) ArrayHelpers.asList(elements));
    }

    /**
     * A Collection comes back as the same instance, not a copy; any other Iterable is turned into
     * a list by CollectionUtils.toList.
     */
    public static final <T> Collection<T> toCollection(Iterable<? extends T> iterable) {
        Checks2.checkParameterNotNull(iterable, "<this>");
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        return (Collection) CollectionUtils.toList(iterable);
    }

    public static <T> T removeLastOrNull(List<T> $this$removeLastOrNull) {
        Checks2.checkParameterNotNull($this$removeLastOrNull, "<this>");
        // An empty list yields null instead of an exception; otherwise the element at the last
        // index is removed and returned.
        return $this$removeLastOrNull.isEmpty() ? null : $this$removeLastOrNull.remove(ListHelpers.getLastIndex($this$removeLastOrNull));
    }

    public static final <T> boolean retainAllFrom(Collection<? super T> $this$retainAll, Iterable<? extends T> elements) {
        Checks2.checkParameterNotNull($this$retainAll, "<this>");
        Checks2.checkParameterNotNull(elements, "elements");
        // A plain Iterable is converted first because retainAll needs a Collection to test
        // membership against.
        return $this$retainAll.retainAll(toCollection(elements));
    }
}
