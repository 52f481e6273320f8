/*
 * Encodes message characters as C40 values: each character becomes one or more values from 0 to
 * 39, and every three values pack into two codewords. encode appends values to a buffer and tracks
 * codeword capacity. It stops when a look-ahead picks a different mode at a triplet boundary. At
 * the message end it backs out characters so the last partial triplet fits. finish then flushes
 * whole triplets and writes closing codeword 254 as needed. The context's position, codeword
 * position and encoding mode are shared state that each step updates.
 */
package mobi.briderix.racing.android;

public class Text40Encoder implements Encoder {

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      context.position++;

      int lastCharSize = encodeChar(c, buffer);

      // Two codewords per complete buffered triplet; e.g. 7 values give 7 / 3 = 2 triplets,
      // shifted left once to 4 codewords.
      int unwrittenCharsSize = buffer.length() / 3 << 1;
      int curCodewordCount = context.getCodewordPosition() + unwrittenCharsSize;
      context.setCodewordPosition(curCodewordCount);
      // Codewords the current symbol still has room for after the buffered triplets.
      int remaining = context.getSymbolInfo().getCapacity() - curCodewordCount;

      if (!context.hasMoreCharacters()) {
        //Avoid having a single C40 value in the last triplet
        StringBuilder removed = new StringBuilder();
        // With two values left over and remaining not exactly 2, the last character is backed out.
        if ((buffer.length() % 3) == 2 && (remaining < 2 || remaining > 2)) {
          lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
        }
        // While one value is left over, characters keep being backed out, unless the last took at
        // most three values and exactly one codeword remains; e.g. remaining 1 after a one-value
        // space stops at once.
        while ((buffer.length() % 3) == 1 && ((lastCharSize <= 3 && remaining != 1)
                || lastCharSize > 3)) {
          lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
        }
        break;
      }

      int count = buffer.length();
      // The mode look-ahead runs only at triplet boundaries, so no value is stranded in a partial
      // triplet; a different best mode sets encoding mode 0 and leaves the loop.
      if (count % 3 == 0) {
        int newMode = EncodeUtil.findBestMode(context.getMessage(), context.position,
                getLatchMode());
        if (newMode != getLatchMode()) {
          context.setEncodingMode(0);
          break;
        }
      }
    }

    finish(context, buffer);
  }

  /**
   * Deletes the last lastCharSize values from the buffer and steps the position back. It
   * re-encodes the character now at the position into removed only to learn its value count,
   * refreshes the symbol info, and returns that count for the next backtrack.
   */
  public final int backtrackOneCharacter(EncoderContext context, StringBuilder buffer,
                                         StringBuilder removed, int lastCharSize) {
    int count = buffer.length();
    buffer.delete(count - lastCharSize, count);
    context.position--;
    char c = context.getCurrentChar();
    lastCharSize = encodeChar(c, removed);
    context.updateSymbolInfo();
    return lastCharSize;
  }

  /**
   * Mode number compared against the look-ahead result in encode.
   */
  public int getLatchMode() {
    return 1;
  }

  /**
   * Chooses by leftover count. Two left get a padding 0 value to make a full triplet. One left
   * with exactly one codeword remaining is not written, and the position steps back so that
   * character is read again. None left writes codeword 254 only if room or input remains. Any
   * other mix throws; otherwise encoding mode is then set to 0.
   */
  public void finish(EncoderContext context, StringBuilder buffer) {
    int unwrittenCharsSize = buffer.length() / 3 << 1;
    int rest = buffer.length() % 3;

    int curCodewordCount = context.getCodewordPosition() + unwrittenCharsSize;
    context.setCodewordPosition(curCodewordCount);
    int remaining = context.getSymbolInfo().getCapacity() - curCodewordCount;
    if (rest == 2) {
      buffer.append('\0'); //Shift 1
      while (buffer.length() >= 3) {
        flushTriplet(context, buffer);
      }
      if (context.hasMoreCharacters()) {
        context.writeCodeword('\u00fe');
      }
    } else if (remaining == 1 && rest == 1) {
      while (buffer.length() >= 3) {
        flushTriplet(context, buffer);
      }
      if (context.hasMoreCharacters()) {
        context.writeCodeword('\u00fe');
      }
      context.position--;
    } else if (rest == 0) {
      while (buffer.length() >= 3) {
        flushTriplet(context, buffer);
      }
      if (remaining > 0 || context.hasMoreCharacters()) {
        context.writeCodeword('\u00fe');
      }
    } else {
      throw new IllegalStateException("Unexpected case. Please report!");
    }
    context.setEncodingMode(0);
  }

  /**
   * Appends a character's C40 values and returns how many were added; e.g. 'A' gives 14, '5' gives
   * 9, and '!' gives 1 then 0.
   */
  public int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append('\3');
      return 1;
    }
    if (c >= '0' && c <= '9') {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'A' && c <= 'Z') {
      sb.append((char) (c - 65 + 14));
      return 1;
    }
    // Control characters below space keep their own code after the prefix, giving values 0 to 31.
    if (c < ' ') {
      sb.append('\0'); //Shift 1 Set
      sb.append(c);
      return 2;
    }
    if (c <= '/') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 33));
      return 2;
    }
    if (c <= '@') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c <= '_') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c <= 127) {
      sb.append('\2'); //Shift 3 Set
      sb.append((char) (c - 96));
      return 2;
    }
    // Characters above 127 take three or more values: e.g. 233 becomes 1 and 30, then the encoding
    // of 105 ('i'), which is 2 and 9, so 4 is returned.
    sb.append("\1\u001e"); //Shift 2, Upper Shift
    int len = 2;
    len += encodeChar((char) (c - 128), sb);
    return len;
  }

  /**
   * Packs the three values starting at start into two codewords.
   * @param sb the values
   * @param start index of the first value
   * @return the two codewords
   */
  public static String packTriplet(CharSequence sb, int start) {
    char c1 = sb.charAt(start);
    char c2 = sb.charAt(start + 1);
    char c3 = sb.charAt(start + 2);

    // Example: values 14, 15, 16 pack to 1600*14 + 40*15 + 16 + 1 = 23017, giving codewords 89 and
    // 233; the largest triplet, 39, 39, 39, gives 64000, so both parts fit in 0 to 255.
    int packedWord = 1600 * c1 + 40 * c2 + c3 + 1;
    char cw1 = (char) (packedWord / 256);
    char cw2 = (char) (packedWord % 256);

    char[] result = {cw1, cw2};
    return new String(result);
  }

  /**
   * Writes the first three values of the buffer as two codewords and removes them
   * from the buffer.
   * @param context the encoder context
   * @param buffer the pending values
   */
  public static void flushTriplet(EncoderContext context, StringBuilder buffer) {
    String toAppend = packTriplet(buffer, 0);
    context.writeCodewords(toAppend);
    buffer.delete(0, 3);
  }
}
