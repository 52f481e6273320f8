package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.BaseDalneVoItemProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code BaseDalneVoItemProto}
 */
public  final class TrailerChallenges$BaseDalneVoItemProto extends
    GeneratedMessageLite<
        TrailerChallenges$BaseDalneVoItemProto,
        TrailerChallenges$BaseDalneVoItemProto.Builder> implements
    BaseDalneVoItemProtoOrBuilder {
  private TrailerChallenges$BaseDalneVoItemProto() {
    award_ = "";
    image_ = "";
    itemsType_ = "";
    carClassLimits_ = emptyProtobufList();
    carSubClassLimits_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int BASEID_FIELD_NUMBER = 1;
  private int baseId_;
  /**
   * <code>optional int32 baseId = 1;</code>
   */
  public boolean hasBaseId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 baseId = 1;</code>
   */
  public int getBaseId() {
    return baseId_;
  }
  /**
   * <code>optional int32 baseId = 1;</code>
   */
  private void setBaseId(int value) {
    bitField0_ |= 0x00000001;
    baseId_ = value;
  }
  /**
   * <code>optional int32 baseId = 1;</code>
   */
  private void clearBaseId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    baseId_ = 0;
  }

  public static final int SUMMERTRACKID_FIELD_NUMBER = 2;
  private int summerTrackId_;
  /**
   * <code>optional int32 summerTrackId = 2;</code>
   */
  public boolean hasSummerTrackId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 summerTrackId = 2;</code>
   */
  public int getSummerTrackId() {
    return summerTrackId_;
  }
  /**
   * <code>optional int32 summerTrackId = 2;</code>
   */
  private void setSummerTrackId(int value) {
    bitField0_ |= 0x00000002;
    summerTrackId_ = value;
  }
  /**
   * <code>optional int32 summerTrackId = 2;</code>
   */
  private void clearSummerTrackId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    summerTrackId_ = 0;
  }

  public static final int WINTERTRACKID_FIELD_NUMBER = 3;
  private int winterTrackId_;
  /**
   * <code>optional int32 winterTrackId = 3;</code>
   */
  public boolean hasWinterTrackId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 winterTrackId = 3;</code>
   */
  public int getWinterTrackId() {
    return winterTrackId_;
  }
  /**
   * <code>optional int32 winterTrackId = 3;</code>
   */
  private void setWinterTrackId(int value) {
    bitField0_ |= 0x00000004;
    winterTrackId_ = value;
  }
  /**
   * <code>optional int32 winterTrackId = 3;</code>
   */
  private void clearWinterTrackId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    winterTrackId_ = 0;
  }

  public static final int AWARD_FIELD_NUMBER = 4;
  private java.lang.String award_;
  /**
   * <code>optional string award = 4;</code>
   */
  public boolean hasAward() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional string award = 4;</code>
   */
  public java.lang.String getAward() {
    return award_;
  }
  /**
   * <code>optional string award = 4;</code>
   */
  public com.google.protobuf.ByteString
      getAwardBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(award_);
  }
  /**
   * <code>optional string award = 4;</code>
   */
  private void setAward(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    award_ = value;
  }
  /**
   * <code>optional string award = 4;</code>
   */
  private void clearAward() {
    bitField0_ = (bitField0_ & ~0x00000008);
    award_ = getDefaultInstance().getAward();
  }
  /**
   * <code>optional string award = 4;</code>
   */
  private void setAwardBytes(
      com.google.protobuf.ByteString value) {
    award_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int LOOTID_FIELD_NUMBER = 5;
  private int lootId_;
  /**
   * <code>optional int32 lootId = 5;</code>
   */
  public boolean hasLootId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int32 lootId = 5;</code>
   */
  public int getLootId() {
    return lootId_;
  }
  /**
   * <code>optional int32 lootId = 5;</code>
   */
  private void setLootId(int value) {
    bitField0_ |= 0x00000010;
    lootId_ = value;
  }
  /**
   * <code>optional int32 lootId = 5;</code>
   */
  private void clearLootId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    lootId_ = 0;
  }

  public static final int CARID_FIELD_NUMBER = 6;
  private int carId_;
  /**
   * <code>optional int32 carId = 6;</code>
   */
  public boolean hasCarId() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 carId = 6;</code>
   */
  public int getCarId() {
    return carId_;
  }
  /**
   * <code>optional int32 carId = 6;</code>
   */
  private void setCarId(int value) {
    bitField0_ |= 0x00000020;
    carId_ = value;
  }
  /**
   * <code>optional int32 carId = 6;</code>
   */
  private void clearCarId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    carId_ = 0;
  }

  public static final int IMAGE_FIELD_NUMBER = 7;
  private java.lang.String image_;
  /**
   * <code>optional string image = 7;</code>
   */
  public boolean hasImage() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional string image = 7;</code>
   */
  public java.lang.String getImage() {
    return image_;
  }
  /**
   * <code>optional string image = 7;</code>
   */
  public com.google.protobuf.ByteString
      getImageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(image_);
  }
  /**
   * <code>optional string image = 7;</code>
   */
  private void setImage(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000040;
    image_ = value;
  }
  /**
   * <code>optional string image = 7;</code>
   */
  private void clearImage() {
    bitField0_ = (bitField0_ & ~0x00000040);
    image_ = getDefaultInstance().getImage();
  }
  /**
   * <code>optional string image = 7;</code>
   */
  private void setImageBytes(
      com.google.protobuf.ByteString value) {
    image_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int TIME_FIELD_NUMBER = 8;
  private float time_;
  /**
   * <code>optional float time = 8;</code>
   */
  public boolean hasTime() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional float time = 8;</code>
   */
  public float getTime() {
    return time_;
  }
  /**
   * <code>optional float time = 8;</code>
   */
  private void setTime(float value) {
    bitField0_ |= 0x00000080;
    time_ = value;
  }
  /**
   * <code>optional float time = 8;</code>
   */
  private void clearTime() {
    bitField0_ = (bitField0_ & ~0x00000080);
    time_ = 0F;
  }

  public static final int ITEMSCOUNT_FIELD_NUMBER = 9;
  private int itemsCount_;
  /**
   * <code>optional int32 itemsCount = 9;</code>
   */
  public boolean hasItemsCount() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional int32 itemsCount = 9;</code>
   */
  public int getItemsCount() {
    return itemsCount_;
  }
  /**
   * <code>optional int32 itemsCount = 9;</code>
   */
  private void setItemsCount(int value) {
    bitField0_ |= 0x00000100;
    itemsCount_ = value;
  }
  /**
   * <code>optional int32 itemsCount = 9;</code>
   */
  private void clearItemsCount() {
    bitField0_ = (bitField0_ & ~0x00000100);
    itemsCount_ = 0;
  }

  public static final int ITEMSTYPE_FIELD_NUMBER = 10;
  private java.lang.String itemsType_;
  /**
   * <code>optional string itemsType = 10;</code>
   */
  public boolean hasItemsType() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional string itemsType = 10;</code>
   */
  public java.lang.String getItemsType() {
    return itemsType_;
  }
  /**
   * <code>optional string itemsType = 10;</code>
   */
  public com.google.protobuf.ByteString
      getItemsTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(itemsType_);
  }
  /**
   * <code>optional string itemsType = 10;</code>
   */
  private void setItemsType(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000200;
    itemsType_ = value;
  }
  /**
   * <code>optional string itemsType = 10;</code>
   */
  private void clearItemsType() {
    bitField0_ = (bitField0_ & ~0x00000200);
    itemsType_ = getDefaultInstance().getItemsType();
  }
  /**
   * <code>optional string itemsType = 10;</code>
   */
  private void setItemsTypeBytes(
      com.google.protobuf.ByteString value) {
    itemsType_ = value.toStringUtf8();
    bitField0_ |= 0x00000200;
  }

  public static final int TRACKLENGTH_FIELD_NUMBER = 11;
  private int trackLength_;
  /**
   * <code>optional int32 trackLength = 11;</code>
   */
  public boolean hasTrackLength() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional int32 trackLength = 11;</code>
   */
  public int getTrackLength() {
    return trackLength_;
  }
  /**
   * <code>optional int32 trackLength = 11;</code>
   */
  private void setTrackLength(int value) {
    bitField0_ |= 0x00000400;
    trackLength_ = value;
  }
  /**
   * <code>optional int32 trackLength = 11;</code>
   */
  private void clearTrackLength() {
    bitField0_ = (bitField0_ & ~0x00000400);
    trackLength_ = 0;
  }

  public static final int CARCLASSLIMITS_FIELD_NUMBER = 12;
  private Internal.ProtobufList<java.lang.String> carClassLimits_;
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  public java.util.List<java.lang.String>
      getCarClassLimitsList() {
    return carClassLimits_;
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  public int getCarClassLimitsCount() {
    return carClassLimits_.size();
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  public java.lang.String getCarClassLimits(int index) {
    return carClassLimits_.get(index);
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  public com.google.protobuf.ByteString
      getCarClassLimitsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        carClassLimits_.get(index));
  }
  private void ensureCarClassLimitsIsMutable() {
    Internal.ProtobufList<java.lang.String> tmp = carClassLimits_;
    if (!tmp.isModifiable()) {
      carClassLimits_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  private void setCarClassLimits(
      int index, java.lang.String value) {
    value.getClass();
    ensureCarClassLimitsIsMutable();
    carClassLimits_.set(index, value);
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  private void addCarClassLimits(
      java.lang.String value) {
    value.getClass();
    ensureCarClassLimitsIsMutable();
    carClassLimits_.add(value);
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  private void addAllCarClassLimits(
      java.lang.Iterable<java.lang.String> values) {
    ensureCarClassLimitsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, carClassLimits_);
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  private void clearCarClassLimits() {
    carClassLimits_ = emptyProtobufList();
  }
  /**
   * <code>repeated string carClassLimits = 12;</code>
   */
  private void addCarClassLimitsBytes(
      com.google.protobuf.ByteString value) {
    ensureCarClassLimitsIsMutable();
    carClassLimits_.add(value.toStringUtf8());
  }

  public static final int CARSUBCLASSLIMITS_FIELD_NUMBER = 13;
  private Internal.ProtobufList<java.lang.String> carSubClassLimits_;
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  public java.util.List<java.lang.String>
      getCarSubClassLimitsList() {
    return carSubClassLimits_;
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  public int getCarSubClassLimitsCount() {
    return carSubClassLimits_.size();
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  public java.lang.String getCarSubClassLimits(int index) {
    return carSubClassLimits_.get(index);
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  public com.google.protobuf.ByteString
      getCarSubClassLimitsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        carSubClassLimits_.get(index));
  }
  private void ensureCarSubClassLimitsIsMutable() {
    Internal.ProtobufList<java.lang.String> tmp = carSubClassLimits_;
    if (!tmp.isModifiable()) {
      carSubClassLimits_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  private void setCarSubClassLimits(
      int index, java.lang.String value) {
    value.getClass();
    ensureCarSubClassLimitsIsMutable();
    carSubClassLimits_.set(index, value);
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  private void addCarSubClassLimits(
      java.lang.String value) {
    value.getClass();
    ensureCarSubClassLimitsIsMutable();
    carSubClassLimits_.add(value);
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  private void addAllCarSubClassLimits(
      java.lang.Iterable<java.lang.String> values) {
    ensureCarSubClassLimitsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, carSubClassLimits_);
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  private void clearCarSubClassLimits() {
    carSubClassLimits_ = emptyProtobufList();
  }
  /**
   * <code>repeated string carSubClassLimits = 13;</code>
   */
  private void addCarSubClassLimitsBytes(
      com.google.protobuf.ByteString value) {
    ensureCarSubClassLimitsIsMutable();
    carSubClassLimits_.add(value.toStringUtf8());
  }

  public static final int HPLIMITS_FIELD_NUMBER = 14;
  private int hpLimits_;
  /**
   * <code>optional int32 hpLimits = 14;</code>
   */
  public boolean hasHpLimits() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional int32 hpLimits = 14;</code>
   */
  public int getHpLimits() {
    return hpLimits_;
  }
  /**
   * <code>optional int32 hpLimits = 14;</code>
   */
  private void setHpLimits(int value) {
    bitField0_ |= 0x00000800;
    hpLimits_ = value;
  }
  /**
   * <code>optional int32 hpLimits = 14;</code>
   */
  private void clearHpLimits() {
    bitField0_ = (bitField0_ & ~0x00000800);
    hpLimits_ = 0;
  }

  public static final int BONUSLOOTID_FIELD_NUMBER = 15;
  private int bonusLootId_;
  /**
   * <code>optional int32 bonusLootId = 15;</code>
   */
  public boolean hasBonusLootId() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional int32 bonusLootId = 15;</code>
   */
  public int getBonusLootId() {
    return bonusLootId_;
  }
  /**
   * <code>optional int32 bonusLootId = 15;</code>
   */
  private void setBonusLootId(int value) {
    bitField0_ |= 0x00001000;
    bonusLootId_ = value;
  }
  /**
   * <code>optional int32 bonusLootId = 15;</code>
   */
  private void clearBonusLootId() {
    bitField0_ = (bitField0_ & ~0x00001000);
    bonusLootId_ = 0;
  }

  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$BaseDalneVoItemProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrailerChallenges$BaseDalneVoItemProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BaseDalneVoItemProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrailerChallenges$BaseDalneVoItemProto, Builder>
      implements
      BaseDalneVoItemProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 baseId = 1;</code>
     */
    public Builder setBaseId(int value) {
      copyOnWrite();
      instance.setBaseId(value);
      return this;
    }

    /**
     * <code>optional int32 summerTrackId = 2;</code>
     */
    public Builder setSummerTrackId(int value) {
      copyOnWrite();
      instance.setSummerTrackId(value);
      return this;
    }

    /**
     * <code>optional int32 winterTrackId = 3;</code>
     */
    public Builder setWinterTrackId(int value) {
      copyOnWrite();
      instance.setWinterTrackId(value);
      return this;
    }

    /**
     * <code>optional string award = 4;</code>
     */
    public Builder setAward(
        java.lang.String value) {
      copyOnWrite();
      instance.setAward(value);
      return this;
    }

    /**
     * <code>optional int32 lootId = 5;</code>
     */
    public Builder setLootId(int value) {
      copyOnWrite();
      instance.setLootId(value);
      return this;
    }

    /**
     * <code>optional int32 carId = 6;</code>
     */
    public Builder setCarId(int value) {
      copyOnWrite();
      instance.setCarId(value);
      return this;
    }

    /**
     * <code>optional string image = 7;</code>
     */
    public Builder setImage(
        java.lang.String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }

    /**
     * <code>optional float time = 8;</code>
     */
    public Builder setTime(float value) {
      copyOnWrite();
      instance.setTime(value);
      return this;
    }

    /**
     * <code>optional int32 itemsCount = 9;</code>
     */
    public Builder setItemsCount(int value) {
      copyOnWrite();
      instance.setItemsCount(value);
      return this;
    }

    /**
     * <code>optional string itemsType = 10;</code>
     */
    public Builder setItemsType(
        java.lang.String value) {
      copyOnWrite();
      instance.setItemsType(value);
      return this;
    }

    /**
     * <code>optional int32 trackLength = 11;</code>
     */
    public Builder setTrackLength(int value) {
      copyOnWrite();
      instance.setTrackLength(value);
      return this;
    }

    /**
     * <code>repeated string carClassLimits = 12;</code>
     */
    public Builder addAllCarClassLimits(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllCarClassLimits(values);
      return this;
    }
    /**
     * <code>repeated string carSubClassLimits = 13;</code>
     */
    public Builder addCarSubClassLimits(
        java.lang.String value) {
      copyOnWrite();
      instance.addCarSubClassLimits(value);
      return this;
    }

    /**
     * <code>optional int32 hpLimits = 14;</code>
     */
    public Builder setHpLimits(int value) {
      copyOnWrite();
      instance.setHpLimits(value);
      return this;
    }

    /**
     * <code>optional int32 bonusLootId = 15;</code>
     */
    public Builder setBonusLootId(int value) {
      copyOnWrite();
      instance.setBonusLootId(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrailerChallenges$BaseDalneVoItemProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "baseId_",
            "summerTrackId_",
            "winterTrackId_",
            "award_",
            "lootId_",
            "carId_",
            "image_",
            "time_",
            "itemsCount_",
            "itemsType_",
            "trackLength_",
            "carClassLimits_",
            "carSubClassLimits_",
            "hpLimits_",
            "bonusLootId_",
          };
          java.lang.String info =
              "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0002\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005" +
              "\u0007\u1008\u0006\b\u1001\u0007\t\u1004\b\n\u1008\t\u000b\u1004\n\f\u001a\r" +
              "\u001a\u000e\u1004\u000b\u000f\u1004\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrailerChallenges$BaseDalneVoItemProto> parser = PARSER;
        if (parser == null) {
          synchronized (TrailerChallenges$BaseDalneVoItemProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrailerChallenges$BaseDalneVoItemProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TrailerChallenges$BaseDalneVoItemProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need
    // to take any action here.
    TrailerChallenges$BaseDalneVoItemProto defaultInstance = new TrailerChallenges$BaseDalneVoItemProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        TrailerChallenges$BaseDalneVoItemProto.class, defaultInstance);
  }

  public static TrailerChallenges$BaseDalneVoItemProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrailerChallenges$BaseDalneVoItemProto> PARSER;

  public static Parser<TrailerChallenges$BaseDalneVoItemProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
