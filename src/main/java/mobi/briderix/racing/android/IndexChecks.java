package mobi.briderix.racing.android;

/**
 * Index checks of the immutable lists: an element index must lie in 0..size-1, a position index
 * in 0..size, and a range must run from a position to a later or equal position.
 */
public final class IndexChecks {

    /**
     * Accepts 0 through size - 1; returns the index unchanged.
     */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, desc));
        }
        return index;
    }

    /**
     * The same check as checkElementIndex, for get on a list.
     */
    public static int checkIndex(int index, int size, String desc) {
        return checkElementIndex(index, size, desc);
    }

    /**
     * Accepts 0 through size inclusive, so an index equal to size passes.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, desc));
        }
        return index;
    }

    /**
     * start and end must both be positions in 0..size, with start not after end.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
        }
    }

    /**
     * The range check of subList: the same rule as checkPositionIndexes.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        checkPositionIndexes(fromIndex, toIndex, size);
    }

    public static String badElementIndex(int index, int size, String desc) {
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return StringFormatter.format("%s (%s) must be less than size (%s)", desc, index, size);
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static String badPositionIndexes(int start, int end, int size) {
        if (start < 0 || start > size) {
            return badPositionIndex(start, size, "start index");
        }
        if (end < 0 || end > size) {
            return badPositionIndex(end, size, "end index");
        }
        return StringFormatter.format("end index (%s) must not be less than start index (%s)", end, start);
    }
}
