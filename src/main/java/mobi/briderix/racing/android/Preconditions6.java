/*
 * Validates a position against a size, accepting 0 through size inclusive. On failure it builds a
 * message naming the described value, the index and the size. A negative size is reported as
 * IllegalArgumentException instead.
 */
package mobi.briderix.racing.android;

import org.jspecify.annotations.NullMarked;

@NullMarked
public final class Preconditions6 {
    public static int checkIndex(int index, int size, String desc) {
        // An index equal to size passes, so for size 3 positions 0 to 3 are accepted and 4 fails.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, desc));
        }
        return index;
    }

    public static String badPositionMessage(
            int index, int size, String desc) {
        // The index is checked before the size. checkIndex(-1, -5, "pos") reports the negative
        // index, while checkIndex(0, -1, "pos") reaches the size check and throws
        // IllegalArgumentException.
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return StringFormatter.format(
                    "%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }
}
