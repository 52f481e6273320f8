package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Provides read-only views of collection types.
 */
public final class UnmodifiableCollections {
    /**
     * Copies a {@link Set} and wraps the copy in a read-only view.
     *
     * @param set The {@link Set} whose elements to use.
     * @param <T> The type of the elements contained in the set.
     * @return A read-only view of a copy of the {@code set}.
     */
    public static final <T> Set<T> toUnmodifiableSet(Set<? extends T> set) {
        // The argument is checked for null before it is copied and wrapped.
        Checks2.checkNotNullParameter(set, "set");
        // Only the returned view is read-only; its elements are the same objects held by the given
        // set.
        Set unmodifiableSet = Collections.unmodifiableSet(CollectionUtils.toSet(set));
        Checks2.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(set.toSet())");
        return unmodifiableSet;
    }

    /**
     * Wraps a {@link Map} in a read-only view.
     *
     * @param map The {@link Map} whose elements to use.
     * @param <K> The type of the keys.
     * @param <V> The type of the values.
     * @return A read-only view of the {@code map}.
     */
    public static final <K, V> Map<K, V> toUnmodifiableMap(Map<K, ? extends V> map) {
        Checks2.checkNotNullParameter(map, "map");
        // The map is wrapped, not copied, so later changes to map still show through the returned
        // view.
        Map unmodifiableMap = Collections.unmodifiableMap(map);
        Checks2.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(map)");
        return unmodifiableMap;
    }
}
