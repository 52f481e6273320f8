/*
 * A clan upgrade whose own overrides, apart from parse, all throw UnsupportedOperationException,
 * so level, price, duration and activation must never be queried on it. Instances come from the
 * constructor or from newInstance, which fills one from a proto.
 */
package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.logic.money.Money;

/**
 * Реализация улучшения клана "Лог"; методы улучшения не поддерживаются.
 */
public class LogClanUpgrade extends ClanUpgrade {

  /**
   * Конструктор
   * 
   * @param upgradeType the upgrade type
   */
  public LogClanUpgrade(ClanUpgradeType upgradeType) {
    super(upgradeType);
  }

  @Override
  public Clan$ClanUpgradeProto parse(byte[] data) throws InvalidProtocolBufferException {
    // Returns a new proto and leaves this object unchanged; malformed bytes raise
    // InvalidProtocolBufferException.
    return Clan$ClanUpgradeProto.parseFrom(data);
  }

  @Override
  public boolean isLevelBased() {
    // The same exception is thrown by every state and action method below, so callers must check
    // the upgrade kind before calling any of them.
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public long getDuration() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public Money getPrice() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public void activate() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public boolean canUpgrade() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public boolean isActive() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public int getLevel() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  @Override
  public int getMaxLevel() {
    throw new UnsupportedOperationException("Log upgrade has no methods");
  }

  /**
   * Парсинг из прото
   * 
   * @param proto the proto
   * @return the log clan upgrade
   */
  public static LogClanUpgrade newInstance(Clan$ClanUpgradeProto proto) {
    // A null proto yields null rather than an exception, so callers must check the result.
    if (proto == null) {
      return null;
    }

    // The upgrade type is NONE at construction, and the proto's contents are applied only in the
    // next step.
    LogClanUpgrade upgrade = new LogClanUpgrade(ClanUpgradeType.NONE);
    upgrade.fromProto(proto);

    return upgrade;
  }

}
