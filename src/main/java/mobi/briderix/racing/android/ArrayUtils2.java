/*
 * Linear membership tests over an int array and a generic array; a null array yields false in
 * both.
 */
package mobi.briderix.racing.android;

public final class ArrayUtils2 {
    /**
     * Returns true if array contains the element
     */
    public static boolean containsInt(int[] array, int element) {
        if (array == null)
            return false;

        for (int i = 0; i < array.length; i++) {
            if (array[i] == element)
                return true;
        }

        return false;
    }

    /**
     * Returns true if array contains the element
     */
    public static <T> boolean containsObject(T[] array, T element) {
        // A null array is given length zero, so the loop body never runs and the method returns
        // false.
        final int size = array != null ? array.length : 0;

        for (int i = 0; i < size; i++) {
            // Each slot is compared through Checks2.areEqual rather than with ==.
            if (!Checks2.areEqual(array[i], element))
                continue;

            if (i >= 0)
                return true;
            else
                break;
        }

        return false;
    }
}
