/*
 * Converts between bytes and Base64 text with no shared state beyond the two constant alphabet
 * tables. decode accepts symbols from either alphabet, even mixed, skips whitespace, ignores
 * trailing padding, and returns null for anything else. encode turns each 3-byte group into four
 * symbols looked up in the caller's table and pads the last group with '='. encodeDefault lets a
 * caller omit the table by setting bit 0 of mask.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class Base642
{
    /**
     * Each table holds 64 entries indexed by a 6-bit value; the URL-safe one differs only at
     * indices 62 and 63.
     */
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;
    
    static {
        STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        URL_SAFE_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }
    
    // Accepts both alphabets; returns null on invalid input.
    public static final byte[] decode(final String s) {
        Checks2.checkNotNullParameter(s, "<this>");
        int i = s.length();
        // Trims trailing '=', newline, CR, space and tab, so i stops after the last real symbol.
        // An '=' anywhere earlier reaches the loop below and is rejected there.
        while (i > 0) {
            final char char1 = s.charAt(i - 1);
            if (char1 != '=' && char1 != '\n' && char1 != '\r' && char1 != ' ') {
                if (char1 != '\t') {
                    break;
                }
            }
            --i;
        }
        // Each symbol carries 6 bits, so i*6/8 bytes is an upper bound. Long arithmetic keeps i*6
        // from overflowing int on very long input.
        final byte[] array = new byte[(int)(i * 6L / 8L)];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < i; ++pos) {
            final char char2 = s.charAt(pos);
            int bits;
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97-71=26), and '0'-'9' to 52-61 (48+4=52).
            // Both '+' and '-' map to 62, and both '/' and '_' map to 63.
            if (65 <= char2 && char2 < 91) {
                bits = char2 - 65;
            }
            else if (97 <= char2 && char2 < 123) {
                bits = char2 - 71;
            }
            else if (48 <= char2 && char2 < 58) {
                bits = char2 + 4;
            }
            else if (char2 == 43 || char2 == 45) {
                bits = 62;
            }
            else if (char2 == 47 || char2 == 95) {
                bits = 63;
            }
            else {
                // Whitespace inside the text is skipped, but any other character, including an
                // inner '=', makes the whole decode return null.
                if (char2 != 10 && char2 != 13 && char2 != 32 && char2 != 9) {
                    return null;
                }
                continue;
            }
            // After every fourth symbol the low 24 bits hold three bytes. Older bits shift past
            // bit 31 or are cut off by the byte casts, so word never needs resetting.
            word = ((word << 6) | bits);
            ++inCount;
            if (inCount % 4 == 0) {
                array[outCount] = (byte)(word >> 16);
                array[outCount + 1] = (byte)(word >> 8);
                array[outCount + 2] = (byte)word;
                outCount += 3;
            }
        }
        // One leftover symbol has only 6 bits, too few for a byte, so it is rejected. Two
        // leftovers give 12 bits and one byte; three give 18 bits and two bytes. Example "TWE=":
        // trimmed to "TWE", the values are 19, 22 and 4, so word is 79236. Shifted left by 6 that
        // is 0x4D6100, which yields bytes 0x4D and 0x61.
        switch (inCount % 4) {
            case 1: {
                return null;
            }
            case 2: {
                array[outCount] = (byte)(word << 12 >> 16);
                ++outCount;
                break;
            }
            case 3: {
                array[outCount] = (byte)(word << 6 >> 16);
                array[outCount + 1] = (byte)(word << 6 >> 8);
                outCount += 2;
                break;
            }
        }
        // Only skipped interior whitespace leaves the buffer longer than the bytes written, and
        // then a shortened copy is returned.
        if (outCount != array.length) {
            final byte[] copy = Arrays.copyOf(array, outCount);
            Checks2.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            return copy;
        }
        return array;
    }
    
    public static final String encode(final byte[] data, final byte[] map) {
        Checks2.checkNotNullParameter(data, "<this>");
        Checks2.checkNotNullParameter(map, "map");
        // Four symbols per started 3-byte group. For 5 bytes the output is (5+2)/3*4 = 8 chars,
        // and end = 3 marks where the last full group stops.
        final byte[] out = new byte[(data.length + 2) / 3 * 4];
        final int end = data.length / 3 * 3;
        int i = 0;
        int outPos = 0;
        while (i < end) {
            final byte b1 = data[i];
            final byte b2 = data[i + 1];
            final byte b3 = data[i + 2];
            // The & 0xFF masks stop negative bytes from sign-extending. For example, byte -1
            // becomes 255, so >> 2 gives index 63 rather than -1.
            out[outPos] = map[(b1 & 0xFF) >> 2];
            out[outPos + 1] = map[(b1 & 0x3) << 4 | (b2 & 0xFF) >> 4];
            out[outPos + 2] = map[(b2 & 0xF) << 2 | (b3 & 0xFF) >> 6];
            out[outPos + 3] = map[b3 & 0x3F];
            outPos += 4;
            i += 3;
        }
        // Leftover bytes are zero-filled on the right to whole symbols, and the group is completed
        // with byte 61, which is '='. Two leftover bytes give three symbols and one '='; one byte
        // gives two symbols and two '='.
        switch (data.length - end) {
            case 2: {
                final byte first = data[i];
                final byte second = data[i + 1];
                out[outPos] = map[(first & 0xFF) >> 2];
                out[outPos + 1] = map[(first & 0x3) << 4 | (second & 0xFF) >> 4];
                out[outPos + 2] = map[(second & 0xF) << 2];
                out[outPos + 3] = 61;
                break;
            }
            case 1: {
                final byte first = data[i];
                out[outPos] = map[(first & 0xFF) >> 2];
                out[outPos + 1] = map[(first & 0x3) << 4];
                out[outPos + 2] = 61;
                out[outPos + 3] = 61;
                break;
            }
        }
        return new String(out, java.nio.charset.StandardCharsets.UTF_8);
    }
    
    public static String encodeDefault(final byte[] data, byte[] map, final int mask, final Object unused) {
        // When bit 0 of mask is set, the standard alphabet replaces whatever map was passed. The
        // last argument is never read.
        if ((mask & 0x1) != 0x0) {
            map = Base642.STANDARD_ALPHABET;
        }
        return encode(data, map);
    }
}
