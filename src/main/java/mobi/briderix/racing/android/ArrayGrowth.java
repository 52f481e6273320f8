package mobi.briderix.racing.android;

public class ArrayGrowth {
    /**
     * Returns a capacity at least as large as the given minimum capacity.
     * Grows the old capacity by half plus one if that suffices, otherwise
     * to twice the highest power of two below the minimum capacity.
     * Returns Integer.MAX_VALUE if the result overflows.
     *
     * @param oldCapacity the old capacity
     * @param minCapacity the desired minimum capacity
     * @throws IllegalArgumentException if minCapacity is less than zero
     */
    public static int growCapacity(int oldCapacity,
                           int minCapacity) {
        if (minCapacity < 0) // overflow
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        if (minCapacity <= oldCapacity)
            return oldCapacity;

        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // Example: old 10 with min 12 gives 16. Old 10 with min 40 gives 16, which is too small;
        // 39 has highest bit 32, so the result is 64.
        if (newCapacity < minCapacity) {
            int capacity = minCapacity - 1;
            int highestOneBit = Integer.highestOneBit(capacity);
            newCapacity = highestOneBit + highestOneBit;
        }

        // Doubling 2^30 overflows to a negative value, which is returned as Integer.MAX_VALUE.
        return (newCapacity < 0) ? Integer.MAX_VALUE : newCapacity;
    }
}
