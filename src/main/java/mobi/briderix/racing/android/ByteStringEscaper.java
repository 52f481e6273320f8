/*
 * Turns protobuf bytes into readable text with C-style escapes. Control characters, the backslash
 * and both quote marks get short escapes, printable ASCII is copied as is, and every other byte
 * becomes a three-digit octal escape.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

public final class ByteStringEscaper {

    public static String escape(ByteString value) {
        StringBuilder sb = new StringBuilder(value.size());

        for (int i = 0; i < value.size(); ++i) {
            byte b = value.byteAt(i);
            switch (b) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                default:
                    // The range 32 to 126 is printable ASCII; Java bytes are signed, so bytes
                    // above 127 arrive here as negative values and take the octal branch.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // Octal escape for non-printable bytes
                        sb.append('\\');
                        // The masks keep only the byte's own bits despite sign extension: byte
                        // 0xC8 (-56) gives 3, 1 and 0, written as \310, octal for 200.
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }

        return sb.toString();
    }
}
