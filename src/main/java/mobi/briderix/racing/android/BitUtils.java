package mobi.briderix.racing.android;

/**
 * Bit helpers for the random sources.
 */
public final class BitUtils {

    /**
     * The upper bitCount bits of value, shifted down; 0 when bitCount is 0. For example
     * takeBits(0xF0000000, 4) gives 15.
     */
    public static int takeBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }
}
