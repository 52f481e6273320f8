/*
 * Returns an array that can hold the requested number of elements, reusing the given array when it
 * is long enough.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Array;

public class ArrayResizer {

    @SuppressWarnings("unchecked")
    public static <T> T[] resizeArray(T[] array, int size) {
        if (array.length < size) {
            // A longer size gets a new empty array with the same runtime component type, and the
            // old elements are not copied into it.
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            // For an array of length 5 and size 3, index 3 is set to null and the same array is
            // returned; equal lengths return it untouched.
            array[size] = null; // Add terminator
        }
        return array;
    }
}
