/*
 * Small static array and list helpers that guard their inputs with Checks2 null checks before
 * delegating to java.util.Arrays and Collections.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayUtils6 {
    // Returns the array itself if reuse is allowed and it is already an Object[], otherwise a copy.
    public static final <T> Object[] toObjectArray(T[] array, boolean reuse) {
        Checks2.checkNotNullParameter(array, "<this>");
        // A String[] fails the class test, so it is copied into a fresh Object[] even when reuse
        // is true.
        if (!reuse || !Checks2.areEqual(array.getClass(), Object[].class)) {
            Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
            Checks2.checkNotNullExpressionValue(copy, "copyOf(...)");
            return copy;
        }
        return array;
    }

    public static <T> List<T> singletonList2(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Checks2.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    public static final <T> T[] clearElement(int i, T[] array) {
        Checks2.checkNotNullParameter(array, "array");
        // An index at or past the end leaves the array untouched, while a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (i < array.length) {
            array[i] = null;
        }
        return array;
    }
}
