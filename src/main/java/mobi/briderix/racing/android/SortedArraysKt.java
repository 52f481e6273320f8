/*
 * Integer binary search in the style of Arrays.binarySearch, plus a lookup for the first sorted
 * entry past a given position.
 */
package mobi.briderix.racing.android;

public final class SortedArraysKt {
    public static final int binarySearch(int[] array, int value, int low, int toIndex) {
        Checks2.checkNotNull(array, "<this>");
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss returns -(insertion point) - 1. For example, searching {2, 4, 6} for 5 ends with
        // low at 2, so the result is -3.
        return -low - 1;
    }

    public static final int ceilingIndex(SortedArrayHolder sortedArrayHolder, int position) {
        Checks2.checkNotNull(sortedArrayHolder, "<this>");
        // Searches for position + 1 within the first getElements().length entries, and on a miss
        // ~index turns -3 back into insertion point 2. For {2, 4, 6} and position 4, the result is
        // 2, the index of 6.
        int index = binarySearch(sortedArrayHolder.getSortedArray(), position + 1, 0, sortedArrayHolder.getElements().length);
        return index >= 0 ? index : ~index;
    }
}
