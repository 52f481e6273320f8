/*
 * Set factories that build empty, hash, insertion-ordered and general sets from varargs, plus a
 * size-based reduction of a set to the shared empty set or a singleton. Every array argument is
 * first checked non-null through Checks2.
 */
package mobi.briderix.racing.android;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetUtils extends SingletonSetUtils {

    public static <T> Set<T> emptySet() {
        return (Set<T>)EmptySetObject.INSTANCE;
    }

    public static <T> HashSet<T> hashSetOf(final T... elements) {
        Checks2.checkNotNull(elements, "elements");
        // Duplicates in the array collapse to one entry; the LinkedHashSet variant below keeps
        // first-insertion order.
        return ArrayUtils3.toCollection(elements, new HashSet<>(MapUtils.mapCapacity(elements.length)));
    }

    public static <T> Set<T> linkedSetOf(final T... elements) {
        Checks2.checkNotNull(elements, "elements");
        return (Set<T>) ArrayUtils3.toCollection(elements, new LinkedHashSet<>(MapUtils.mapCapacity(elements.length)));
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        Checks2.checkNotNull(set, "<this>");
        // Size 0 and 1 are replaced by the shared empty and singleton forms; larger sets come back
        // as the same instance, not a copy.
        switch (set.size()) {
            case 0: {
                return (Set<T>) emptySet();
            }
            case 1: {
                return SingletonSetUtils.singletonSet((T)set.iterator().next());
            }
            default: {
                return (Set<T>)set;
            }
        }
    }

    public static <T> Set<T> setOf(final T... elements) {
        Checks2.checkNotNull(elements, "elements");
        return ArrayUtils3.toSet(elements);
    }
}
