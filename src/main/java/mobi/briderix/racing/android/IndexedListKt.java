/*
 * Static helpers over an IndexedList that keeps elements in one array and their hash codes,
 * sorted, in a parallel int array, of which the first getSize() entries are in use. Lookups
 * binary-search the hash array and then scan the run of equal hashes for the element itself. A
 * miss returns a negative code that encodes where the element would go.
 */
package mobi.briderix.racing.android;

import java.util.ConcurrentModificationException;

public final class IndexedListKt {

    public static final <E> void allocateBuffers(IndexedList<E> keyBuffer, int capacity) {
        Checks2.checkNotNull(keyBuffer, "<this>");
        // Both arrays are replaced with fresh ones of the same capacity, so their lengths always
        // match.
        keyBuffer.setHashes(new int[capacity]);
        keyBuffer.setArray(new Object[capacity]);
    }

    public static final <E> int findIndex(IndexedList<E> buffer, int hashCode) {
        Checks2.checkNotNull(buffer, "<this>");
        try {
            // A search that indexes past the end of the array is rethrown as
            // ConcurrentModificationException.
            return ArrayUtils5.binarySearchInts(buffer.getHashes(), buffer.getSize(), hashCode);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    public static final <E> int indexOfElement(IndexedList<E> buffer, Object element, int hashCode) {
        Checks2.checkNotNull(buffer, "<this>");
        int size = buffer.getSize();
        // An empty list reports -1, which is ~0, the first slot.
        if (size == 0) {
            return -1;
        }
        int idx = findIndex(buffer, hashCode);
        if (idx >= 0) {
            if (Checks2.areEqual(element, buffer.getArray()[idx])) {
                return idx;
            }
            // search neighbours with the same hash in both directions
            int rightIdx = idx + 1;
            // Scans right first, so on a miss rightIdx ends just past the run of entries sharing
            // this hash.
            while (true) {
                if (rightIdx >= size) {
                    break;
                } else if (buffer.getHashes()[rightIdx] != hashCode) {
                    break;
                } else if (Checks2.areEqual(element, buffer.getArray()[rightIdx])) {
                    return rightIdx;
                } else {
                    rightIdx++;
                }
            }
            int leftIdx = idx - 1;
            while (leftIdx >= 0 && buffer.getHashes()[leftIdx] == hashCode) {
                if (Checks2.areEqual(element, buffer.getArray()[leftIdx])) {
                    return leftIdx;
                }
                leftIdx--;
            }
            // No match: ~rightIdx marks the slot after the equal-hash run, e.g. hashes [3,5,5,7]
            // with no match for hash 5 give rightIdx 3 and return -4.
            return ~rightIdx;
        }
        // A negative result from the search is passed through unchanged.
        return idx;
    }

    public static final <E> int indexOfNull(IndexedList<E> buffer) {
        Checks2.checkNotNull(buffer, "<this>");
        return indexOfElement(buffer, (Object)null, 0);
    }
}
