/*
 * Encodes one character at a time into a buffer of small code values and returns how many codes it
 * added. Space, digits and lowercase letters take one code. Other ASCII characters take a set
 * prefix (0, 1 or 2) plus an offset. Characters above 127 get a two-code prefix and are encoded
 * again after subtracting 128.
 */
package mobi.briderix.racing.android;

public final class PackedTextEncoder
    extends Text40Encoder {

  @Override
  public int getLatchMode() {
    return 2;
  }


  @Override
  public int encodeChar(char c, StringBuilder buffer) {
    if (c == ' ') {
      buffer.append((char) 3);
      return 1;
    }
    // For example '7' gives 7 - '0' + 4 = 11, and 'c' gives 2 + 14 = 16.
    if ((c >= '0') && (c <= '9')) {
      buffer.append((char) (c - '0' + 4));
      return 1;
    }
    if ((c >= 'a') && (c <= 'z')) {
      buffer.append((char) (c - 'a' + 14));
      return 1;
    }
    if (c < ' ') {
      buffer.append('\0');
      buffer.append(c);
      return 2;
    }
    if ((c >= '!') && (c <= '/')) {
      buffer.append('\001');
      buffer.append((char) (c - '!'));
      return 2;
    }
    if ((c >= ':') && (c <= '@')) {
      buffer.append('\001');
      buffer.append((char) (c - ':' + 15));
      return 2;
    }
    if ((c >= '[') && (c <= '_')) {
      buffer.append('\001');
      buffer.append((char) (c - '[' + 22));
      return 2;
    }
    if (c == '`') {
      buffer.append('\002');
      buffer.append((char) (c - '`'));
      return 2;
    }
    if ((c >= 'A') && (c <= 'Z')) {
      buffer.append('\002');
      buffer.append((char) (c - 'A' + 1));
      return 2;
    }
    if ((c >= '{') && (c <= '\177')) {
      buffer.append('\002');
      buffer.append((char) (c - '{' + 27));
      return 2;
    }
    // Characters above 127: shift prefix, then the character minus 128

    char[] cc = new char[] {1, 30};
    buffer.append(new String(cc));
    // Each pass removes 128, so 233 becomes 105 ('i') and yields codes 1, 30, 22 with a count of
    // 3; larger values recurse until they drop below 128.
    int count = encodeChar((char) (c - '\200'), buffer);
    return 2 + count;
  }
}
