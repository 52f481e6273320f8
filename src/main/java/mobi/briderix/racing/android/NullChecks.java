/*
 * Null checks that report the failing position in the exception message.
 */
package mobi.briderix.racing.android;

/**
 * Static methods to check that the arguments are non-null.
 */
public final class NullChecks {
    /**
     * Returns its argument unchanged, so it can be used inline.
     */
    public static Object checkNotNull(Object o, int i) {
        if (o == null) {
            throw new NullPointerException("at index " + i);
        }
        return o;
    }

    public static Object[] checkAllNotNull(Object... contents) {
        checkNotNullUpTo(contents, contents.length);
        return contents;
    }

    /**
     * Checks only indexes 0 to upTo-1. An upTo larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object[] checkNotNullUpTo(Object[] contents, int upTo) {
        for (int i = 0; i < upTo; i++) {
            checkNotNull(contents[i], i);
        }
        return contents;
    }

    /**
     * Delegates entirely to ArrayCopyKt.resizeArray.
     */
    public static <T> T[] copyArray(T[] array, int size) {
        return ArrayCopyKt.resizeArray(array, size);
    }
}
