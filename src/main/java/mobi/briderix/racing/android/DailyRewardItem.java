package mobi.briderix.racing.android;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;

/** Награда из ежедневных наград. */
public class DailyRewardItem implements ProtoParam
  {

  /** Идентификатор награды. */
  public int awardId;

  /** Тип награды. */
  public String awardType;

  /** День, для которого назначена данная награда. */
  public int day;

  /** Количество. */
  public int quantity;

  @Override
  public Object applyProto(Object proto)
    {
    return ProtoCodec2.applyProto(this, proto);
    }

  @Override
  public void loadProto(Object proto)
    {
    // Throws ClassCastException for any other proto type.
    readProto((Dailyq$DailyqItemProto) proto);
    }

  /** Считывает данные из прото-объекта. */
  public void readProto(Dailyq$DailyqItemProto proto)
    {
    // All four fields are overwritten, so nothing from an earlier read survives.
    this.awardId = proto.getAwardId();
    this.awardType = proto.getAwardType();
    this.day = proto.getDay();
    this.quantity = proto.getQuantity();
    }

  /**
   * Возвращает идентификатор награды.
   * 
   * @return идентификатор награды
   */
  public int getAwardId()
    {
    return awardId;
    }

  /**
   * Возвращает строковой тип предмета.
   * 
   * @return тип предмета
   */
  public String getAwardType()
    {
    return awardType;
    }

  /**
   * Возвращает день, для которого назначена данная награда.
   * 
   * @return день, для которого назначена данная награда
   */
  public int getDay()
    {
    return day;
    }

  /**
   * Возвращает количество валюты или предметов.
   * 
   * @return количество валюты или предметов
   */
  public int getQuantity()
    {
    return quantity;
    }

  /** @return данный предмет может считаться валютой */
  public boolean isCurrency()
    {
    // Matching ignores case. A null awardType gives false, and IMPROVE counts as currency too.
    return "BUCKS".equalsIgnoreCase(getAwardType()) ||
        "COIN".equalsIgnoreCase(getAwardType()) ||
        "CROWN".equalsIgnoreCase(getAwardType()) ||
        "IMPROVE".equalsIgnoreCase(getAwardType());
    }

  @Override
  public Dailyq$DailyqItemProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException
    {
    return Dailyq$DailyqItemProto.parseFrom(bytes);
    }

  @Override
  public Dailyq$DailyqItemProto toProto()
    {
    Dailyq$DailyqItemProto.Builder builder = Dailyq$DailyqItemProto.newBuilder();

    // Writes the same four fields readProto reads, so a round trip keeps them.
    builder.setAwardId2(this.awardId);
    builder.setAwardType2(this.awardType);
    builder.setDay2(this.day);
    builder.setQuantity3(this.quantity);

    return builder.build();
    }

  /** Считывает данные из байтов; проверяемые исключения пробрасываются без объявления. */
  @Override
  @SneakyThrows
  public Object parseBytes(byte[] bytes)
    {
    // With no checked exception declared, callers can only catch one as Exception or Throwable.
    return ProtoCodec2.parseBytes(this, bytes);
    }
  }
