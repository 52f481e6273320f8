/*
 * Helpers for hex digits and UTF-8 bytes: a table of lowercase digits, parsing of one hex
 * character, writing a slice of a ByteString into an okio Buffer, and a scan that converts a code
 * point index in UTF-8 bytes into a UTF-16 char index. utf8Offset and hexDigitToInt only forward
 * to scanUtf8Offset and parseHexDigit.
 */
package mobi.briderix.racing.android;

public final class HexUtilsKt {

    /**
     * Indexed by 4-bit value, for example HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int utf8Offset(byte[] bytes, int target) {
        return scanUtf8Offset(bytes, target);
    }

    public static final int hexDigitToInt(char c) {
        return parseHexDigit(c);
    }

    /**
     * Возвращает число UTF-16 символов перед кодовой точкой с номером target,
     * либо -1 при некорректной последовательности или управляющем символе.
     */
    public static final int scanUtf8Offset(byte[] bytes, int target) {
        // index is the byte position, subjectiveOffset the UTF-16 units counted so far, and
        // codePointIndex the code points passed.
        int size = bytes.length;
        int index = 0;
        int subjectiveOffset = 0;
        int codePointIndex = 0;
        while (index < size) {
            byte b0 = bytes[index];
            // A negative byte has its high bit set and begins a multi-byte sequence, or is a stray
            // continuation byte.
            if (b0 < 0) {
                int nextCodePointIndex;
                // Arithmetic shift: lead bytes 110xxxxx are -64 to -33 and shift to -2; the >>4
                // and >>3 tests below catch 1110xxxx and 11110xxx the same way.
                if (b0 >> 5 == -2) {
                    int last = index + 1;
                    // On a truncated or malformed sequence the scan returns the offset if it has
                    // already reached the target, and -1 otherwise.
                    if (size <= last) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b1 = bytes[last];
                    if ((b1 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    // The XOR strips the marker bits: for "é", bytes C3 A9 give b0 << 6 ^ b1 ^
                    // 0xF80 = 0xE9 = 233.
                    int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                    // A two-byte form of a value below 128 is an overlong encoding and is
                    // rejected.
                    if (codePoint < 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    nextCodePointIndex = codePointIndex + 1;
                    // The target is checked before the code point is counted, so the result covers
                    // only the units in front of it.
                    if (codePointIndex == target) {
                        return subjectiveOffset;
                    }
                    // Control characters other than LF and CR, and U+FFFD, end the scan with -1
                    // when they come before the target.
                    if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                        return -1;
                    }
                    // Two- and three-byte code points are below 65536 and take one UTF-16 unit.
                    subjectiveOffset += codePoint < 65536 ? 1 : 2;
                    UnitValue unit = UnitValue.INSTANCE;
                    index += 2;
                } else if (b0 >> 4 == -2) {
                    int last = index + 2;
                    if (size <= last) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b1 = bytes[index + 1];
                    if ((b1 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b2 = bytes[last];
                    if ((b2 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                    // Values below 2048 are overlong for three bytes, and U+D800 to U+DFFF are
                    // surrogates that may not be encoded in UTF-8.
                    if (codePoint < 2048) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    if (55296 <= codePoint && codePoint < 57344) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    nextCodePointIndex = codePointIndex + 1;
                    if (codePointIndex == target) {
                        return subjectiveOffset;
                    }
                    if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                        return -1;
                    }
                    subjectiveOffset += codePoint < 65536 ? 1 : 2;
                    UnitValue unit = UnitValue.INSTANCE;
                    index += 3;
                } else {
                    // Bytes matching no lead pattern, continuation bytes 10xxxxxx included, end
                    // the scan here.
                    if (b0 >> 3 != -2) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    int last = index + 3;
                    if (size <= last) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b1 = bytes[index + 1];
                    if ((b1 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b2 = bytes[index + 2];
                    if ((b2 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    byte b3 = bytes[last];
                    if ((b3 & 0xc0) != 128) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                    // Code points above U+10FFFF, and below 65536 in the check after it, are
                    // rejected for the four-byte form.
                    if (codePoint > 1114111) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    if (55296 <= codePoint && codePoint < 57344) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    if (codePoint < 65536) {
                        if (codePointIndex == target) {
                            return subjectiveOffset;
                        }
                        return -1;
                    }
                    nextCodePointIndex = codePointIndex + 1;
                    if (codePointIndex == target) {
                        return subjectiveOffset;
                    }
                    if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                        return -1;
                    }
                    // Four-byte code points such as U+1F600 become a surrogate pair and add 2
                    // units.
                    subjectiveOffset += codePoint < 65536 ? 1 : 2;
                    UnitValue unit = UnitValue.INSTANCE;
                    index += 4;
                }
                codePointIndex = nextCodePointIndex;
                continue;
            }
            // Path for a single ASCII byte; the loop below then consumes any ASCII bytes that
            // follow it.
            int nextCodePointIndex = codePointIndex + 1;
            if (codePointIndex == target) {
                // Leaves the outer loop, so the offset is returned at the end of the method.
                break;
            }
            if (b0 != 10 && b0 != 13 && (b0 >= 0 && b0 < 32 || 127 <= b0 && b0 < 160) || b0 == 65533) {
                return -1;
            }
            subjectiveOffset += b0 < 65536 ? 1 : 2;
            index++;
            // Быстрый проход по последовательности ASCII-байтов
            while (true) {
                // codePointIndex is advanced at the top of each pass, so leaving on a negative
                // byte hands the outer loop a correct count for the multi-byte sequence.
                codePointIndex = nextCodePointIndex;
                if (index >= size) {
                    break;
                }
                byte b1 = bytes[index];
                if (b1 < 0) {
                    break;
                }
                index++;
                nextCodePointIndex = codePointIndex + 1;
                // Example: for "ab" and target 1 the scan returns 1 here, after counting 'a'.
                if (codePointIndex == target) {
                    return subjectiveOffset;
                }
                if (b1 != 10 && b1 != 13 && (b1 >= 0 && b1 < 32 || 127 <= b1 && b1 < 160) || b1 == 65533) {
                    return -1;
                }
                subjectiveOffset += b1 < 65536 ? 1 : 2;
            }
        }

        // Reached when the target is at or past the end; the total UTF-16 length is returned, so
        // "ab" with target 5 gives 2.
        return subjectiveOffset;
    }

    public static final void writeSegment(okio.ByteString byteSequence, okio.Buffer buffer, int offset, int byteCount) {
        Checks2.checkParameter(byteSequence, "<this>");
        Checks2.checkParameter(buffer, "buffer");
        // Writes byteCount bytes starting at offset of the string's byte array into the buffer.
        buffer.write(byteSequence.toByteArray(), offset, byteCount);
    }

    public static final int parseHexDigit(char c) {
        // ':' is the character after '9' and 'g' the one after 'f', so the bounds are exclusive;
        // 'c' gives 99 - 87 = 12.
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        // Upper case 'A' to 'F' is also accepted, 'F' giving 70 - 55 = 15; any other character
        // throws IllegalArgumentException.
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    /**
     * Returns the shared table itself, not a copy.
     */
    public static final char[] getHEX_DIGITS() {
        return HEX_DIGITS;
    }
}
