/*
 * Rounds a positive int up to a power of two; 5 gives 8.
 */
package mobi.briderix.racing.android;

public final class PowerOfTwos {

    public static int roundUpToPowerOfTwo(int val) {
        return 1 << 32 - Integer.numberOfLeadingZeros(val - 1);
    }

}
