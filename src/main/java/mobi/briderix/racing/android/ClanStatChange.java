/*
 * Protobuf-lite enum with four kinds of clan stat change, mapped to wire numbers 0 to 3. forNumber
 * turns a number back into a constant. The value map and the verifier both delegate to forNumber,
 * so they accept exactly the numbers 0 to 3.
 */
package mobi.briderix.racing.android;

public enum ClanStatChange
    implements com.google.protobuf.Internal.EnumLite {
  REPUTATION_DOWN(0),
  REPUTATION_UP(1),
  FREE_PLACES_DOWN(2),
  FREE_PLACES_UP(3),
  ;

  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ClanStatChange forNumber(int value) {
    switch (value) {
      case 0: return REPUTATION_DOWN;
      case 1: return REPUTATION_UP;
      case 2: return FREE_PLACES_DOWN;
      case 3: return FREE_PLACES_UP;
      // An unknown number gives null rather than an exception, so callers must handle null.
      default: return null;
    }
  }

  /**
   * Lets the protobuf runtime resolve wire numbers through forNumber.
   */
  public static final com.google.protobuf.Internal.EnumLiteMap<
      ClanStatChange> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ClanStatChange>() {
          @java.lang.Override
          public ClanStatChange findValueByNumber(int number) {
            return ClanStatChange.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      getValueVerifier() {
    return ClanStatChangeVerifier.INSTANCE;
  }

  public static final class ClanStatChangeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ClanStatChangeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      return ClanStatChange.forNumber(number) != null;
    }
  };

  public final int value;

  private ClanStatChange(int value) {
    this.value = value;
  }
}
