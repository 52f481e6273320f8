/*
 * Formats the low bits of an int as fixed-width lowercase hexadecimal. toHex2 uses the low byte
 * and toHex8 the whole word, and both fill digits from the right.
 */
package mobi.briderix.racing.android;

public final class HexUtils {
    public static String toHex2(int x) {
        char[] ret = new char[2];

        for (int i = 0; i < 2; i++) {
            // Each pass takes the lowest nibble and writes it from the end backwards. For 0x1AB
            // the passes give 'b' then 'a', so the result is "ab" and bits above the low byte are
            // dropped; 5 gives "05".
            ret[1 - i] = Character.forDigit(x & 0xF, 16);
            x >>= 4;
        }

        return new String(ret);
    }

    public static String toHex8(int x) {
        char[] ret = new char[8];

        for (int i = 0; i < 8; i++) {
            // Eight passes cover all 32 bits, so -1 yields "ffffffff" with no sign.
            ret[7 - i] = Character.forDigit(x & 0xF, 16);
            x >>= 4;
        }

        return new String(ret);
    }

}
