/*
 * Chooses and drives six numbered encoding modes (0 to 5) that turn a message into a string of
 * codeword chars padded to a symbol's capacity. encodeHighLevel runs the encoder for the current
 * mode on one shared EncodingState until the input is used up, switching whenever an encoder
 * signals a new mode. findBestMode makes a lookahead mode choice from per-mode cost estimates,
 * using updateMinCounts and sumCounts to find the cheapest modes. The character-class tests feed
 * those estimates.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class EncodeUtil {

  /**
   * Counts consecutive '0'-'9' chars from startPos, stopping at the first non-digit or at the end,
   * and returns 0 when startPos is at or past the end. For "ab123x" from position 2 it returns 3.
   */
  public static int countDigits(CharSequence input, int startPos) {
    int length = input.length();
    int count = 0;
    if (startPos < length) {
      char ch = input.charAt(startPos);
      while (isDigit(ch) && startPos < length) {
        count++;
        if (++startPos < length) {
          ch = input.charAt(startPos);
        }
      }
    }
    return count;
  }

  public static String encodeHighLevel(String msg, ShapeHint shape, SymbolSize minSize, SymbolSize maxSize) {
    EncodingModeEncoder asciiEncoder = new EncodingModeEncoder();
    Text40Encoder text40Encoder = new Text40Encoder();
    PackedTextEncoder packedTextEncoder = new PackedTextEncoder();
    CompactTextEncoder compactTextEncoder = new CompactTextEncoder();
    PackingEncoder packingEncoder = new PackingEncoder();
    ByteModeEncoder byteModeEncoder = new ByteModeEncoder();
    // The array index is the mode number that encoders report through getNewMode, so this order
    // must match those numbers.
    ModeEncoder[] encoders = new ModeEncoder[6];
    int encodingMode = 0;
    encoders[0] = asciiEncoder;
    encoders[1] = text40Encoder;
    encoders[2] = packedTextEncoder;
    encoders[3] = compactTextEncoder;
    encoders[4] = packingEncoder;
    encoders[5] = byteModeEncoder;
    EncodingState ctx = new EncodingState(msg);
    ctx.setShape(shape);
    ctx.setSizeLimits(minSize, maxSize);
    if (msg.startsWith("") && msg.endsWith("")) {
      ctx.writeCodeword('\u00ec');
      ctx.setSkipAtEnd(2);
      ctx.pos += 7;
    } else if (msg.startsWith("") && msg.endsWith("")) {
      ctx.writeCodeword('\u00ed');
      ctx.setSkipAtEnd(2);
      ctx.pos += 7;
    }

    // Each encode call consumes input from ctx and may request a new mode. The signal is then
    // cleared so that a stale value does not cause another switch on the next pass.
    while (ctx.hasMoreCharacters()) {
      encoders[encodingMode].encode(ctx);
      if (ctx.getNewMode() >= 0) {
        encodingMode = ctx.getNewMode();
        ctx.resetModeSignal();
      }
    }

    // The codeword count is read before updateSymbol, which sets the symbol whose capacity bounds
    // the padding below.
    int len = ctx.getCodewordCount();
    ctx.updateSymbol();
    int capacity = ctx.getSymbol().getCapacity();
    // An extra codeword is written before padding only when space remains and the last mode is 1,
    // 2 or 3.
    if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
      ctx.writeCodeword('\u00fe');
    }

    StringBuilder msgBuffer = ctx.getCodewords();
    // The first padding char is appended as it is; each later one is scrambled by padChar using
    // its 1-based position.
    if (msgBuffer.length() < capacity) {
      msgBuffer.append('\u0081');
    }
    while (msgBuffer.length() < capacity) {
      msgBuffer.append(padChar('\u0081', msgBuffer.length() + 1));
    }

    return ctx.getCodewords().toString();
  }

  /**
   * Ceils each of the six costs into minCounts and keeps a running minimum that starts from min.
   * It marks in minCount each index equal to that minimum, clearing the marks whenever a lower
   * value is found. Costs {1.5, 2.0, 1.2, 3.0, 2.5, 4.0} ceil to {2, 2, 2, 3, 3, 4}, so it returns
   * 2 with marks at 0, 1 and 2. All arrays need at least six entries.
   */
  public static int updateMinCounts(float[] charCounts, int[] minCounts, int min, byte[] minCount) {
    Arrays.fill(minCount, (byte) 0);
    for (int i = 0; i < 6; i++) {
      int count = (int) Math.ceil(charCounts[i]);
      minCounts[i] = count;
      if (min > count) {
        Arrays.fill(minCount, (byte) 0);
        min = count;
      }
      if (min == count) {
        minCount[i]++;
      }
    }
    return min;
  }

  /**
   * Gives the number of modes marked as cheapest, so a total of 1 means a single winner.
   */
  public static int sumCounts(byte[] intCounts) {
    int total = 0;
    for (int i = 0; i < 6; i++) {
      total += intCounts[i];
    }
    return total;
  }

  /**
   * Pads the hex code to four digits before throwing; for example, char 0xE9 gives "00e9".
   */
  public static void throwIllegalChar(char value) {
    String hex = Integer.toHexString(value);
    String padded = "0000".substring(0, 4 - hex.length()) + hex;
    throw new IllegalArgumentException("" + value + "" + padded + "");
  }

  public static boolean isDigit(char ch) {
    return ch >= '0' && ch <= '9';
  }

  public static boolean isExtendedAscii(char ch) {
    return ch >= '\u0080' && ch <= '\u00ff';
  }

  public static boolean isAlnumUpper(char ch) {
    return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
  }

  public static boolean isPrintableAscii(char ch) {
    return ch >= ' ' && ch <= '^';
  }

  public static boolean isAlnumLower(char ch) {
    return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'a' && ch <= 'z';
  }

  public static boolean isAlnumOrSpecial(char ch) {
    return isSpecial(ch) || ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
  }

  /**
   * Returns false for every char, so findBestMode always adds 1 to the mode 5 cost.
   */
  public static boolean isUnsupported(char ch) {
    return false;
  }

  public static boolean isSpecial(char ch) {
    return ch == '\r' || ch == '*' || ch == '>';
  }

  /**
   * Simulates encoding from startPos by adding each char's fractional cost for every mode, then
   * returns the mode to use. With no input left it returns currentMode.
   */
  public static int findBestMode(CharSequence input, int startPos, int currentMode) {
    if (startPos >= input.length()) {
      return currentMode;
    }
    // Staying in currentMode starts at 0. From mode 0, a switch costs 1; from any other mode,
    // returning to 0 costs 1 and other switches cost 2. Mode 5 always starts 0.25 higher.
    float[] charCounts;
    if (currentMode == 0) {
      charCounts = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
    } else {
      charCounts = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
      charCounts[currentMode] = 0.0F;
    }

    int i = 0;
    while (true) {
      int pos = startPos + i;
      // At the end of input, mode 0 wins any tie for the lowest ceiled cost. Otherwise a single
      // cheapest mode is taken, checked in the order 5, 4, 2, 3, and mode 1 is the fallback.
      if (pos == input.length()) {
        byte[] minCharCounts = new byte[6];
        int[] minCounts = new int[6];
        int min = updateMinCounts(charCounts, minCounts, Integer.MAX_VALUE, minCharCounts);
        int charCountTotal = sumCounts(minCharCounts);
        if (minCounts[0] == min) {
          return 0;
        }
        if (charCountTotal == 1 && minCharCounts[5] > 0) {
          return 5;
        }
        if (charCountTotal == 1 && minCharCounts[4] > 0) {
          return 4;
        }
        if (charCountTotal == 1 && minCharCounts[2] > 0) {
          return 2;
        }
        if (charCountTotal == 1 && minCharCounts[3] > 0) {
          return 3;
        }
        return 1;
      }

      char ch = input.charAt(pos);
      i++;
      if (isDigit(ch)) {
        charCounts[0] += 0.5F;
      } else if (isExtendedAscii(ch)) {
        // For non-digits the mode 0 cost is rounded up before adding, so a half left by one lone
        // digit is charged in full; two digits add 0.5 each and together cost 1.
        charCounts[0] = (float) Math.ceil(charCounts[0]) + 2.0F;
      } else {
        charCounts[0] = (float) Math.ceil(charCounts[0]) + 1.0F;
      }

      if (isAlnumUpper(ch)) {
        charCounts[1] += 0.6666667F;
      } else if (isExtendedAscii(ch)) {
        charCounts[1] += 2.6666667F;
      } else {
        charCounts[1] += 1.3333334F;
      }

      if (isAlnumLower(ch)) {
        charCounts[2] += 0.6666667F;
      } else if (isExtendedAscii(ch)) {
        charCounts[2] += 2.6666667F;
      } else {
        charCounts[2] += 1.3333334F;
      }

      if (isAlnumOrSpecial(ch)) {
        charCounts[3] += 0.6666667F;
      } else if (isExtendedAscii(ch)) {
        charCounts[3] += 4.3333335F;
      } else {
        charCounts[3] += 3.3333333F;
      }

      if (isPrintableAscii(ch)) {
        charCounts[4] += 0.75F;
      } else if (isExtendedAscii(ch)) {
        charCounts[4] += 4.25F;
      } else {
        charCounts[4] += 3.25F;
      }

      if (isUnsupported(ch)) {
        charCounts[5] += 4.0F;
      } else {
        charCounts[5] += 1.0F;
      }

      // From the fourth char on, a mode is returned as soon as the choice is clear; continue reads
      // one more char.
      if (i >= 4) {
        int[] minCounts = new int[6];
        byte[] minCharCounts = new byte[6];
        updateMinCounts(charCounts, minCounts, Integer.MAX_VALUE, minCharCounts);
        int charCountTotal = sumCounts(minCharCounts);
        int min = minCounts[0];
        int byteCount = minCounts[5];
        // Mode 0 wins here only when it is strictly cheaper than every other mode.
        if (min < byteCount && min < minCounts[1] && min < minCounts[2] && min < minCounts[3] && min < minCounts[4]) {
          return 0;
        }
        // If mode 5 is cheaper than mode 0, or none of modes 1-4 is among the cheapest, the method
        // falls through to return mode 5.
        if (byteCount >= min) {
          byte upperMins = minCharCounts[1];
          byte lowerMins = minCharCounts[2];
          byte specialMins = minCharCounts[3];
          byte printableMins = minCharCounts[4];
          if (upperMins + lowerMins + specialMins + printableMins != 0) {
            if (charCountTotal == 1 && printableMins > 0) {
              return 4;
            }
            if (charCountTotal == 1 && lowerMins > 0) {
              return 2;
            }
            if (charCountTotal == 1 && specialMins > 0) {
              return 3;
            }
            int upperCount = minCounts[1];
            // Mode 1 needs to be cheaper by more than one than modes 0, 2, 4 and 5. When it ties
            // with mode 3, the rest of the input is scanned: a special char that comes before any
            // char outside mode 3's set picks 3, otherwise 1.
            if (upperCount + 1 < min && upperCount + 1 < byteCount && upperCount + 1 < minCounts[4] && upperCount + 1 < minCounts[2]) {
              int specialCount = minCounts[3];
              if (upperCount < specialCount) {
                return 1;
              }
              if (upperCount == specialCount) {
                for (int p = startPos + i + 1; p < input.length(); p++) {
                  char c = input.charAt(p);
                  if (isSpecial(c)) {
                    return 3;
                  }
                  if (!isAlnumOrSpecial(c)) {
                    break;
                  }
                }
                return 1;
              }
            }
            continue;
          }
        }
        return 5;
      }
    }
  }

  /**
   * Mixes the position into the pad char. For codewordPos 1, 149 % 253 + 1 = 150; with c = 129
   * this gives 279, which wraps to 25. For c = 129 every result stays within 1..254.
   */
  public static char padChar(char c, int codewordPos) {
    int pseudoRandom = codewordPos * 149 % 253 + 1;
    int tempVariable = c + pseudoRandom;
    return (char) (tempVariable > 254 ? tempVariable - 254 : tempVariable);
  }

}
