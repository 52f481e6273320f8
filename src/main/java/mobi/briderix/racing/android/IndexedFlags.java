package mobi.briderix.racing.android;

/**
 * A fixed-size helper for storing up to ten indexed integer flags used as optional slot values.
 */
public final class IndexedFlags {

    /** Companion object instance. */
    public static final Companion companion = new Companion();

    /** Encoded presence bitmask for slots. */
    public int bits;

    /** Backing storage for slot values. */
    public final int[] values = new int[10];

    /**
     * Companion object.
     */
    public static final class Companion {

        public Companion() {
        }

    }

    /**
     * Returns the raw value stored for given slot.
     *
     * @param n slot index
     * @return stored value
     */
    public final int get(int n) {
        // The presence bit is not checked here, so a slot that was never set reads 0.
        return values[n];
    }

    /**
     * Returns value for slot 4 if present, otherwise fallback.
     *
     * @return slot 4 value
     */
    public final int getSlot4OrMax() {
        final int bit = 1 << 4;
        // An unset slot and a stored Integer.MAX_VALUE return the same thing.
        return (bits & bit) != 0 ? values[4] : Integer.MAX_VALUE;
    }

    /**
     * Returns value for slot 5 if present, otherwise fallback.
     *
     * @param fallback default value
     * @return slot 5 value or fallback
     */
    public final int getSlot5OrDefault(int fallback) {
        final int bit = 1 << 5;
        return (bits & bit) != 0 ? values[5] : fallback;
    }

    /**
     * Returns value for slot 7 if present, otherwise fallback.
     *
     * @return slot 7 value
     */
    public final int getSlot7OrDefault() {
        final int bit = 1 << 7;
        // The fallback is 0xFFFF, which is 65535.
        return (bits & bit) != 0 ? values[7] : 0xFFFF;
    }

    /**
     * Returns value for slot 1 if present, otherwise -1.
     *
     * @return slot 1 value
     */
    public final int getSlot1() {
        final int bit = 1 << 1;
        return (bits & bit) != 0 ? values[1] : -1;
    }

    /**
     * Returns true if slot is set.
     *
     * @param n slot index
     * @return true if set
     */
    public final boolean isSet(int n) {
        // Java keeps only the low 5 bits of the shift, so isSet(33) tests bit 1. set never marks
        // slots 10 to 31.
        return (bits & (1 << n)) != 0;
    }

    /**
     * Copies set values from other instance.
     *
     * @param other source instance
     */
    public final void copyFrom(IndexedFlags other) {
        Checks2.checkNotNull(other, "other");
        // This only adds. Slots unset in other keep their current value, and no bit is ever
        // cleared.
        for (int i = 0; i < 10; ++i) {
            if (other.isSet(i)) {
                set(i, other.get(i));
            }
        }
    }

    /**
     * Marks slot as set and stores value.
     *
     * @param n slot index
     * @param value stored value
     * @return this instance
     */
    public final IndexedFlags set(int n, int value) {
        // An out-of-range index is silently ignored and nothing is thrown.
        if (n < 0 || n >= values.length) {
            return this;
        }
        bits |= (1 << n);
        values[n] = value;
        return this;
    }

    /**
     * Returns number of populated slots.
     *
     * @return count
     */
    public final int count() {
        // This equals the number of populated slots only while bits changes solely through set.
        return Integer.bitCount(bits);
    }
}
