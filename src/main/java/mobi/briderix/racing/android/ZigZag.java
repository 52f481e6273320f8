/*
 * Decodes zig-zag encoded integers and longs back to signed values.
 */
package mobi.briderix.racing.android;

public class ZigZag {

    public final static int ZERO = 0;

    public static final int DEFAULT_BUFFER_SIZE = 4096;

    public ZigZag(final NoOpHolder noOp) {
    }

    public static int decodeZigZagInt(final int n) {
        // The unsigned shift halves the input and the low bit selects negation: 3 gives 1 ^ -1 =
        // -2, and 4 gives 2.
        return (n >>> 1) ^ -(n & 0x01);
    }

    public static long decodeZigZagLong(final long n) {
        return (n >>> 1) ^ -(n & 0x01);
    }
}
