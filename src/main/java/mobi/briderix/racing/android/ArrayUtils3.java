package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Array helpers in the style of the Kotlin array extensions the translated code calls.
 */
public final class ArrayUtils3 {

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Null when index is outside the array.
     */
    public static <T> T getOrNull(T[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        for (T element : array) {
            destination.add(element);
        }
        return destination;
    }

    /**
     * Keeps the order of first appearance; empty and one-element arrays give the shared empty set
     * or a singleton.
     */
    public static <T> Set<T> toSet(T[] array) {
        switch (array.length) {
            case 0:
                return SetUtils.emptySet();
            case 1:
                return SingletonSetUtils.singletonSet(array[0]);
            default:
                return toCollection(array, new LinkedHashSet<T>(MapUtils.mapCapacity(array.length)));
        }
    }

    public static int lastIndex(int[] array) {
        return array.length - 1;
    }

    /**
     * The only element, or null when the array is empty or has more than one.
     */
    public static <T> T singleOrNull(T[] array) {
        return array.length == 1 ? array[0] : null;
    }
}
