/*
 * Turns the two-, three- and four-byte UTF-8 forms into UTF-16 chars written into a caller's
 * array, and throws protobuf's InvalidProtocolBufferException on invalid input. The caller chooses
 * the form from the lead byte.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Helpers for decoding multi-byte UTF-8 sequences into UTF-16 chars.
 */
public final class Utf8Decoder2 {

  private static final int MIN_SUPPLEMENTARY_CODE_POINT = 1 << 16;

  public static boolean isMalformedTrailing(byte b1) {
    // -65 is the signed value of 0xBF, so this is true for any byte outside the continuation range
    // 0x80..0xBF.
    return b1 > -65;
  }

  public static boolean isOneByte(byte b1) {
    return b1 >= 0;
  }

  public static void decodeFourByte(byte b1, byte b2, byte b3, byte b4, char[] result, int index)
      throws InvalidProtocolBufferException {
    // Rejects results below U+10000 or above U+10FFFF; for example, lead 0xF0 with b2 0x85 gives
    // -11 >> 30 = -1.
    if (isMalformedTrailing(b2)
        || (((b1 << 28) + (b2 + 112)) >> 30) != 0
        || isMalformedTrailing(b3)
        || isMalformedTrailing(b4)) {
      throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
    int codePoint =
        (b1 & 0x07) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | (b4 & 0x3F);
    // Writes a surrogate pair, so result needs room at both index and index + 1.
    result[index++] = (char) ((codePoint >>> 10) + (Character.MIN_HIGH_SURROGATE
        - (MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
    result[index] = (char) ((codePoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
  }

  public static void decodeThreeByte(byte b1, byte b2, byte b3, char[] result, int index)
      throws InvalidProtocolBufferException {
    if (isMalformedTrailing(b2)
        // overlong? 5 most significant bits must not all be zero
        || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
        // check for illegal surrogate codepoints
        || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
        || isMalformedTrailing(b3)) {
      throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
    result[index] = (char) (
        ((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
  }

  public static void decodeTwoByte(byte b1, byte b2, char[] result, int index)
      throws InvalidProtocolBufferException {
              // As a signed byte, 0xC2 also rejects every continuation byte as a lead byte, as
              // well as the overlong leads 0xC0 and 0xC1.
              if (b1 < (byte) 0xC2 || isMalformedTrailing(b2)) {
        throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
      }
      result[index] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
  }
}
