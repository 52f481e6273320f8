/*
 * Protobuf-style enum for the two restore kinds, wear and quantity, with lookup by wire number and
 * a verifier for valid numbers.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum RestoreType implements Internal.EnumLite {
  RESTORE_WEAR(0),
  RESTORE_QUANTITY(1),
  ;

  public final int getNumber() { return value; }

  public static RestoreType forNumber(int value) {
    switch (value) {
      case 0: return RESTORE_WEAR;
      case 1: return RESTORE_QUANTITY;
      // Unknown numbers give null rather than an exception, and the verifier relies on this.
      default: return null;
    }
  }

  public static final Internal.EnumLiteMap<RestoreType> internalValueMap =
      new Internal.EnumLiteMap<RestoreType>() {
        public RestoreType findValueByNumber(int number) {
          return RestoreType.forNumber(number);
        }
      };

  public static final Internal.EnumVerifier
      verifier() {
    return RestoreTypeVerifier.INSTANCE;
  }

  public static final class RestoreTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new RestoreTypeVerifier();
    public boolean isInRange(int number) {
      // Only 0 and 1 are in range.
      return RestoreType.forNumber(number) != null;
    }
  };

  public final int value;

  private RestoreType(int value) {
    this.value = value;
  }
}
