/*
 * Protobuf-lite enum of the two clan request kinds, each tied to a wire number. forNumber, the
 * converter and the verifier all map numbers the same way, and every number other than 1 or 2
 * counts as unknown.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ClanRequestType implements Internal.EnumLite {
  USER_REQUEST(1),
  CLAN_INVITE(2),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Gives null for any number other than 1 or 2, so callers must handle an unknown value from the
   * wire.
   */
  public static ClanRequestType forNumber(int value) {
    switch (value) {
      case 1: return USER_REQUEST;
      case 2: return CLAN_INVITE;
      default: return null;
    }
  }

  /**
   * Lets protobuf code turn wire numbers into constants through forNumber.
   */
  public static final Internal.EnumLiteMap<
      ClanRequestType> converter =
          new Internal.EnumLiteMap<
              ClanRequestType>() {
            @Override
            public ClanRequestType findValueByNumber(int number) {
              return ClanRequestType.forNumber(number);
            }
          };

  /**
   * Builds a new array on each call, so a caller can change the result without touching shared
   * state.
   */
  public static ClanRequestType[] all() {
    return new ClanRequestType[] {
      USER_REQUEST,
      CLAN_INVITE,
    };
  }

  public static Internal.EnumVerifier getVerifier() {
    return ClanRequestTypeVerifier.INSTANCE;
  }

  /**
   * A number is in range exactly when forNumber finds a constant for it, which means only 1 and 2.
   */
  public static final class ClanRequestTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ClanRequestTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      return ClanRequestType.forNumber(number) != null;
    }
  };

  public final int value;

  private ClanRequestType(int value) {
    this.value = value;
  }
}
