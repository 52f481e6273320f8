/*
 * Abstract timed upgrade with a FlagType, an expiry time in epoch milliseconds and a level, stored
 * as a Clan$ClanUpgradeProto. Subclasses supply the max level and whether the upgrade is
 * unlimited, active or expired. The base methods use these to clamp the level and to hide the
 * expiry of unlimited upgrades. Remaining time is measured against the Joda DateTimeUtils clock.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import org.joda.time.DateTimeUtils;

public abstract class Event2 implements ProtoParam {

  public FlagType type;
  public long expiryTime;

  public int level;

  public Event2(FlagType type) {
    this.expiryTime = 0L;
    this.level = 0;
    this.type = type;
  }

  @Override
  public Object applyProto(Object object) {
    return ProtoCodec2.applyProto(this, object);
  }



  @Override
  public void loadProto(Object object) {
    loadProto((Clan$ClanUpgradeProto) object);
  }

  public void loadProto(Clan$ClanUpgradeProto proto) {
    // FlagType.fromId maps the proto's numeric type back to the enum value.
    type = FlagType.fromId(proto.getType());
    expiryTime = proto.getExpiriesTime();
    level = proto.getLevel();
  }

  public long getExpiryTime() {
    // Unlimited upgrades report -1 instead of the stored expiry.
    if ((isUnlimited())) {
      return -1L;
    }
    return expiryTime;
  }

  public int getClampedLevel() {
    // Example: level 7 with a max of 5 returns 5; level 3 returns 3.
    if (level > getMaxLevel()) {
      return getMaxLevel();
    }
    return level;
  }

  public long getRemainingMillis() {
    long remaining = expiryTime - DateTimeUtils.currentTimeMillis();
    // Example: expiry 10000 and a current time of 12000 give -2000, which is clamped to 0 once the
    // upgrade has expired.
    return (remaining > 0) ? remaining : 0;
  }

  public FlagType getType() {
    return type;
  }

  @Override
  public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return ProtoCodec2.parseBytes(this, bytes);
  }

  public void setExpiryTime(long expiryTime) {
    this.expiryTime = expiryTime;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  @Override
  public Clan$ClanUpgradeProto toProto() {
    Clan$ClanUpgradeProto.ClanUpgradeBuilder builder;
    Clan$ClanUpgradeProto proto;

    builder = Clan$ClanUpgradeProto.newBuilder();

    builder.setType(type.getId());
    builder.setExpiriesTime(expiryTime);
    builder.setLevel(level);

    proto = builder.build();
    return proto;
  }

  public abstract void tick();

  public abstract Money getAmount();

  public abstract long getEndTime();

  public abstract int getMaxLevel();

  public abstract boolean isActive();

  public abstract boolean isExpired();

  public abstract boolean isUnlimited();

}
