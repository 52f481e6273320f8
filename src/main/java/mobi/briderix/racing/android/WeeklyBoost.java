/*
 * A one-level event tied to the third torque flag that runs in seven-day periods and reports the
 * defaultParams reward of 100000 money and 2500 gold. tick extends an active event by one more
 * period from its current expiry, or starts a fresh period from now when inactive. The event
 * counts as active while time remains and as expired otherwise, and is never unlimited.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.concurrent.TimeUnit;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class WeeklyBoost extends Event2 {

  public static Money defaultParams = Money.builder()
          .money(100000)
          .gold(2500)
          .build();

  public static long period = TimeUnit.DAYS.toMillis(7);

  public WeeklyBoost() {
    super(FlagType.TORQUE_FLAG_3);
  }

  @Override
  public void tick() {
    if (isActive()) {
      // Extending from the old expiry makes ticks add up: two ticks on an active event add 14
      // days.
      setExpiryTime(getExpiryTime() + period);
    } else {
      setExpiryTime(DateTimeUtils.currentTimeMillis() + period);
    }
  }

  @Override
  public boolean isExpired() {
    return !isActive();
  }

  @Override
  public long getEndTime() {
    // Returns the period length, 604800000 ms, not an absolute end time.
    return period;
  }

  @Override
  public int getMaxLevel() {
    return 1;
  }

  @Override
  public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
    return Clan$ClanUpgradeProto.parseFrom(bytes);
  }

  @Override
  public Money getAmount() {
    return defaultParams;
  }

  @Override
  public boolean isActive() {
    return getRemainingMillis() > 0;
  }

  @Override
  public boolean isUnlimited() {
    return false;
  }
}
