/*
 * Measures, encodes and checks UTF-8 for Java strings and byte arrays. encodedLength counts the
 * bytes a string needs, and encodeUtf8 writes them into a caller-given range and returns the end
 * position. Validation goes to a shared ByteEquality processor set once in the static block.
 * Unpaired surrogates throw UnpairedSurrogateException in both counting and encoding.
 */
package mobi.briderix.racing.android;

public final class Utf8Helper {
    public static final ByteEquality processor;

    static {
        if (UnsafeAccess.isAvailable() && UnsafeAccess.isAligned()) {
            int version = Platform.VERSION;
        }
        // The processor is set here whatever the probe above finds, so every validation uses
        // PureJavaByteEquality.
        processor = new PureJavaByteEquality();
    }

    /**
     * Packs the bytes of an incomplete sequence into one int, starting at lead byte index - 1 and
     * running to limit. limit - index must be 0, 1 or 2, otherwise an AssertionError is thrown. It
     * returns -1 when the lead byte is above -12, or a following byte above -65, as signed bytes.
     */
    public static int partialCodePoint(byte[] data, int index, int limit) {
        int remaining = limit - index;
        byte byte1 = data[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte byte2 = data[index];
                byte byte3 = data[index + 1];
                // As signed bytes, <= -65 holds exactly for 0x80 through 0xBF, the UTF-8
                // continuation range.
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
                }
            } else {
                byte byte2 = data[index];
                if (byte1 <= -12 && byte2 <= -65) {
                    return byte1 ^ (byte2 << 8);
                }
            }
        } else if (byte1 <= -12) {
            return byte1;
        }
        return -1;
    }

    public static int encodedLength(String sequence) {
        int extra;
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;
        // Each char of the ASCII prefix costs one byte, which utf8Length already counts.
        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }
        while (true) {
            if (i >= utf16Length) {
                break;
            }
            char c = sequence.charAt(i);
            // Example: c = 200 gives (127 - 200) >>> 31 = 1, one extra byte, while c = 65 gives 0.
            if (c < 2048) {
                // adds one for every char above 0x7F
                utf8Length += (127 - c) >>> 31;
                i++;
            } else {
                // At the first char of 2048 or above, this inner loop counts the rest of the
                // string and the outer loop then ends.
                int totalLength = sequence.length();
                int k = i;
                while (k < totalLength) {
                    char next = sequence.charAt(k);
                    if (next < 2048) {
                        extra = (127 - next) >>> 31;
                    } else {
                        // Three-byte chars add two. For a surrogate pair the extra 2 is added once
                        // and its low half is skipped, so two chars become four bytes.
                        extra = 2;
                        if (next >= 55296 && next <= 57343) {
                            // A result below 65536 means this surrogate does not start a valid
                            // pair.
                            if (Character.codePointAt(sequence, k) < 65536) {
                                throw new UnpairedSurrogateException(k, totalLength);
                            }
                            k++;
                        }
                    }
                    utf8Length += extra;
                    k++;
                }
                break;
            }
        }
        // If the int sum wrapped negative it falls below utf16Length, and the message adds 2^32 to
        // show the intended count.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static boolean isValidUtf8Range(byte[] data, int index, int size) {
        return processor.validate(data, index, size);
    }

    public static boolean isValidUtf8(byte[] data) {
        return processor.validate(data, 0, data.length);
    }

    /**
     * Writes in into out from offset, using at most length bytes, and returns the index just past
     * the last byte written. If the range is too small it throws ArrayIndexOutOfBoundsException.
     */
    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        char c;
        int utf16Length = in.length();
        int i = 0;
        int limit = offset + length;
        // This ASCII fast path stops at the first non-ASCII char or when the range is full.
        while (i < utf16Length && i + offset < limit && (c = in.charAt(i)) < 128) {
            out[i + offset] = (byte) c;
            i++;
        }
        if (i == utf16Length) {
            return offset + utf16Length;
        }
        int j = offset + i;
        while (i < utf16Length) {
            char ch = in.charAt(i);
            if (ch < 128 && j < limit) {
                out[j] = (byte) ch;
                j++;
            } else if (ch < 2048 && j <= limit - 2) {
                int second = j + 1;
                // Two-byte form: 960 cut to a byte keeps the 110 lead prefix, giving 110xxxxx
                // followed by a 10xxxxxx byte.
                out[j] = (byte) ((ch >>> 6) | 960);
                j = second + 1;
                out[second] = (byte) ((ch & 63) | 128);
            } else if ((ch < 55296 || ch > 57343) && j <= limit - 3) {
                int second = j + 1;
                out[j] = (byte) ((ch >>> 12) | 480);
                int third = second + 1;
                out[second] = (byte) (((ch >>> 6) & 63) | 128);
                out[third] = (byte) ((ch & 63) | 128);
                j = third + 1;
            } else if (j <= limit - 4) {
                int lowIndex = i + 1;
                if (lowIndex != in.length()) {
                    char low = in.charAt(lowIndex);
                    if (Character.isSurrogatePair(ch, low)) {
                        int codePoint = Character.toCodePoint(ch, low);
                        int second = j + 1;
                        out[j] = (byte) ((codePoint >>> 18) | 240);
                        int third = second + 1;
                        out[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int fourth = third + 1;
                        out[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                        j = fourth + 1;
                        out[fourth] = (byte) ((codePoint & 63) | 128);
                        i = lowIndex + 1;
                        continue;
                    }
                    i = lowIndex;
                }
                // Reached when the surrogate is the last char or its neighbour does not form a
                // pair.
                throw new UnpairedSurrogateException(i - 1, utf16Length);
            } else {
                // Out of room: an unpaired surrogate is still reported as such before the space
                // error.
                if ((ch >= 55296 && ch <= 57343) && (i + 1 == in.length() || !Character.isSurrogatePair(ch, in.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + j);
            }
            i++;
        }
        return j;
    }
}
