/*
 * Turns bytes into an escaped ASCII string: named escapes for the common control characters,
 * backslash and both quotes, printable ASCII as is, and a three-digit octal escape for every other
 * byte. ByteSequence lets the same loop read a ByteString or any other byte source. escapeString
 * encodes text as UTF-8 first, so a non-ASCII character becomes several octal escapes; for
 * example, "é" gives \303\251.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

public final class TextEscaper {
    public interface ByteSequence {
        byte byteAt(int offset);

        int size();
    }

    public static String escapeByteString(final ByteString input) {
        // Adapts the ByteString by reading each byte through byteAt as the loop asks for it.
        return escapeBytes(new ByteSequence() {
            @Override
            public byte byteAt(int offset) {
                return input.byteAt(offset);
            }

            @Override
            public int size() {
                return input.size();
            }
        });
    }

    public static String escapeBytes(ByteSequence input) {
        // Sizes the buffer to the input length, a lower bound, since escapes only make the output
        // longer.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0B:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Java bytes are signed, so 0x80 to 0xFF arrive negative and always take the
                    // octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // octal escape for non-printable bytes
                        builder.append('\\');
                        // The & masks undo the sign extension of >>>; byte 0xE9 (-23) gives the
                        // digits 3, 5 and 1, written as \351.
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static String escapeString(String input) {
        return escapeByteString(ByteString.copyFromUtf8(input));
    }
}
