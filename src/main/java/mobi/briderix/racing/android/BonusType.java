/*
 * Protobuf-lite enum of bonus kinds, each carrying a wire number from 0 to 10. forNumber maps a
 * number back to its constant. internalValueMap and the verifier both delegate to forNumber, so
 * any new constant also needs a case there.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum BonusType implements Internal.EnumLite {
  UNDEFINDED(0),
  BOSS_RACE_WITH_MULTIPLIER(1),
  MARKET_EARLY_ACCESS(2),
  MAX_FUEL_BONUS(3),
  COINS_RACE_BONUS(4),
  FUEL_RECOVERY_SPEED_BONUS(5),
  EXCHANGE_BONUS(6),
  FREE_CAR_WASH(7),
  TIME_RACE_BONUS(8),
  CHAT_HIGHLIGHTING(9),
  LONG_RACE_WITH_MULTIPLIER(10),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public static BonusType forNumber(int value) {
    switch (value) {
      case 0: return UNDEFINDED;
      case 1: return BOSS_RACE_WITH_MULTIPLIER;
      case 2: return MARKET_EARLY_ACCESS;
      case 3: return MAX_FUEL_BONUS;
      case 4: return COINS_RACE_BONUS;
      case 5: return FUEL_RECOVERY_SPEED_BONUS;
      case 6: return EXCHANGE_BONUS;
      case 7: return FREE_CAR_WASH;
      case 8: return TIME_RACE_BONUS;
      case 9: return CHAT_HIGHLIGHTING;
      case 10: return LONG_RACE_WITH_MULTIPLIER;
      // Unknown numbers, such as 11 or -1, give null rather than throwing, so callers must handle
      // null.
      default: return null;
    }
  }

  public static final Internal.EnumLiteMap<
      BonusType> internalValueMap =
        new Internal.EnumLiteMap<BonusType>() {
          @Override
          public BonusType findValueByNumber(int number) {
            return BonusType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return BonusTypeVerifier.INSTANCE;
  }

  public static final class BonusTypeVerifier implements 
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new BonusTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // The range check is simply whether forNumber finds a constant: 10 is in range and 11 is
      // not.
      return BonusType.forNumber(number) != null;
    }
  };

  public final int value;

  private BonusType(int value) {
    this.value = value;
  }

}
