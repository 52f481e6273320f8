/*
 * Lists four boss raid event kinds, each tied to a wire number, in the protobuf-lite enum style.
 * The parser map and the verifier both resolve numbers through forNumber.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum BossRaidEvent implements Internal.EnumLite {
  BOSS_RAID_START(0),
  BOSS_RAID_FINISH(1),
  BOSS_RAID_KILL(2),
  BOSS_RAID_UPDATE(3);

  public static final Internal.EnumLiteMap<BossRaidEvent> PARSER = new Internal.EnumLiteMap<BossRaidEvent>() {
    @Override
    public BossRaidEvent findValueByNumber(int number) {
      return BossRaidEvent.forNumber(number);
    }
  };

  public final int number;

  private BossRaidEvent(int n) {
    this.number = n;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Unknown numbers yield null rather than throwing; for example, forNumber(4) returns null. Both
   * PARSER and the verifier rely on that null to mean an unrecognised value.
   */
  public static BossRaidEvent forNumber(int value) {
    switch (value) {
      case 0:
        return BOSS_RAID_START;
      case 1:
        return BOSS_RAID_FINISH;
      case 2:
        return BOSS_RAID_KILL;
      case 3:
        return BOSS_RAID_UPDATE;
      default:
        return null;
    }
  }

  public static Internal.EnumVerifier getVerifier() {
    return NumberVerifier.VERIFIER;
  }

  public static final class NumberVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier VERIFIER = new NumberVerifier();

    @Override
    public boolean isInRange(int number) {
      // True exactly for 0 through 3.
      return BossRaidEvent.forNumber(number) != null;
    }
  };

  /**
   * Builds a new array on each call, so a caller may change it without affecting other callers.
   */
  public static BossRaidEvent[] allValues() {
    return new BossRaidEvent[] {
      BOSS_RAID_START,
      BOSS_RAID_FINISH,
      BOSS_RAID_KILL,
      BOSS_RAID_UPDATE,
    };
  }

}
