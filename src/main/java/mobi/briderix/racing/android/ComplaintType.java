/*
 * Lists five complaint kinds, each bound to a fixed protobuf number from 0 to 4, and implements
 * the protobuf lite enum contract. forNumber is the single lookup that both the value map and the
 * verifier delegate to, so any number outside 0 to 4 maps to null and is reported as out of range.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ComplaintType implements Internal.EnumLite {
  COMPLAIN_USER(0),

  COMPLAIN_CLAN(1),

  COMPLAIN_CAR(2),

  COMPLAIN_VINYL(3),

  COMPLAIN_BOSS(4),

  ;

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Unknown numbers give null rather than throwing. For example, forNumber(5) is null, so
   * isInRange(5) is false.
   */
  public static ComplaintType forNumber(final int value) {
    switch (value) {
      case 0: return COMPLAIN_USER;
      case 1: return COMPLAIN_CLAN;
      case 2: return COMPLAIN_CAR;
      case 3: return COMPLAIN_VINYL;
      case 4: return COMPLAIN_BOSS;
      default: return null;
    }
  }

  public static final Internal.EnumLiteMap<
      ComplaintType> internalValueMap =
        new Internal.EnumLiteMap<ComplaintType>() {
          @Override
          public ComplaintType findValueByNumber(final int number) {
            return ComplaintType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier getVerifier() {
    return ComplaintTypeVerifier.INSTANCE;
  }

  public static final class ComplaintTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ComplaintTypeVerifier();

    @Override
    public boolean isInRange(final int number) {
      return ComplaintType.forNumber(number) != null;
    }
  };

  public final int number;

  private ComplaintType(final int value) {
    this.number = value;
  }
  /**
   * Builds a new array on each call, so a caller can change the result without affecting later
   * calls.
   */
  public static ComplaintType[] allValues() {
    return new ComplaintType[] { COMPLAIN_USER, COMPLAIN_CLAN, COMPLAIN_CAR, COMPLAIN_VINYL, COMPLAIN_BOSS };
  }
}
