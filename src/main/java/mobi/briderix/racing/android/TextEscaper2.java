package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

/**
 * Escapes bytes into printable text using C-style escape sequences.
 */
public final class TextEscaper2 {

  public static String escapeBytes(final ByteString input) {
    return escapeSource(new ByteSource() {
      @Override public int size() {
        return input.size();
      }

      @Override public byte byteAt(int offset) {
        return input.byteAt(offset);
      }
    });
  }

  public static String escapeSource(ByteSource input) {
    // The capacity is only a lower bound; each escape adds two to three characters.
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07: builder.append("\\a"); break;
        case '\b': builder.append("\\b"); break;
        case '\f': builder.append("\\f"); break;
        case '\n': builder.append("\\n"); break;
        case '\r': builder.append("\\r"); break;
        case '\t': builder.append("\\t"); break;
        case 0x0b: builder.append("\\v"); break;
        case '\\': builder.append("\\\\"); break;
        case '\'': builder.append("\\\'"); break;
        case '"' : builder.append("\\\""); break;
        default:
          // Printable ASCII passes through unchanged. Any other byte becomes a three-digit octal
          // escape: 0x80 gives \200 and 0xFF gives \377. The & 3 mask keeps the first digit within
          // 0 to 3 despite sign extension.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }

  /** Random access to a sequence of bytes. */
  public interface ByteSource {
    /** Returns length of the byte source */
    int size();

    /** Returns the byte at a location. */
    byte byteAt(int offset);
  }

  /**
   * Escapes the bytes of the given string.
   *
   * @param s the string to escape
   * @return the escaped string
   */
  public static String escapeString(final String s) {
    return escapeBytes(ByteString.copyFromUtf8(s));
  }
}
