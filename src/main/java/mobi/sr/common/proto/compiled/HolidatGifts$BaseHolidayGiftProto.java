package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.BaseHolidayGiftProtoOrBuilder;
import mobi.briderix.racing.android.MessageOperationSwitchMap;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code HolidatGifts.BaseHolidayGiftProto}
 */
public  final class HolidatGifts$BaseHolidayGiftProto extends
    com.google.protobuf.GeneratedMessageLite<
        HolidatGifts$BaseHolidayGiftProto, HolidatGifts$BaseHolidayGiftProto.Builder> implements
    BaseHolidayGiftProtoOrBuilder {
  private HolidatGifts$BaseHolidayGiftProto() {
    type_ = "";
    platform_ = "";
    socialTypeNames_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;
  /**
   * <code>optional string type = 1;</code>
   */
  public String getType() {
    return type_;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>optional string type = 1;</code>
   */
  private void setType(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    type_ = value;
  }
  /**
   * <code>optional string type = 1;</code>
   */
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>optional string type = 1;</code>
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    type_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int STARTTIME_FIELD_NUMBER = 2;
  private long startTime_;
  /**
   * <pre>
   * optional int64 startTime = 2;
   * </pre>
   *
   * <code>optional int64 startTime = 2;</code>
   */
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   * optional int64 startTime = 2;
   * </pre>
   *
   * <code>optional int64 startTime = 2;</code>
   */
  private void setStartTime(long value) {
    bitField0_ |= 0x00000002;
    startTime_ = value;
  }
  /**
   * <pre>
   * optional int64 startTime = 2;
   * </pre>
   *
   * <code>optional int64 startTime = 2;</code>
   */
  private void clearStartTime() {
    bitField0_ = (bitField0_ & ~0x00000002);
    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 3;
  private long endTime_;
  /**
   * <pre>
   * optional int64 endTime = 3;
   * </pre>
   *
   * <code>optional int64 endTime = 3;</code>
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   * optional int64 endTime = 3;
   * </pre>
   *
   * <code>optional int64 endTime = 3;</code>
   */
  private void setEndTime(long value) {
    bitField0_ |= 0x00000004;
    endTime_ = value;
  }
  /**
   * <pre>
   * optional int64 endTime = 3;
   * </pre>
   *
   * <code>optional int64 endTime = 3;</code>
   */
  private void clearEndTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    endTime_ = 0L;
  }

  public static final int PERMANENT_FIELD_NUMBER = 4;
  private boolean permanent_;
  /**
   * <pre>
   * optional bool permanent = 4;
   * </pre>
   *
   * <code>optional bool permanent = 4;</code>
   */
  public boolean getPermanent() {
    return permanent_;
  }
  /**
   * <pre>
   * optional bool permanent = 4;
   * </pre>
   *
   * <code>optional bool permanent = 4;</code>
   */
  private void setPermanent(boolean value) {
    bitField0_ |= 0x00000008;
    permanent_ = value;
  }
  /**
   * <pre>
   * optional bool permanent = 4;
   * </pre>
   *
   * <code>optional bool permanent = 4;</code>
   */
  private void clearPermanent() {
    bitField0_ = (bitField0_ & ~0x00000008);
    permanent_ = false;
  }

  public static final int PREMIUM_FIELD_NUMBER = 5;
  private boolean premium_;
  /**
   * <pre>
   * optional bool premium = 5;
   * </pre>
   *
   * <code>optional bool premium = 5;</code>
   */
  public boolean getPremium() {
    return premium_;
  }
  /**
   * <pre>
   * optional bool premium = 5;
   * </pre>
   *
   * <code>optional bool premium = 5;</code>
   */
  private void setPremium(boolean value) {
    bitField0_ |= 0x00000010;
    premium_ = value;
  }
  /**
   * <pre>
   * optional bool premium = 5;
   * </pre>
   *
   * <code>optional bool premium = 5;</code>
   */
  private void clearPremium() {
    bitField0_ = (bitField0_ & ~0x00000010);
    premium_ = false;
  }

  public static final int LOOTID_FIELD_NUMBER = 6;
  private int lootId_;
  /**
   * <pre>
   * optional int32 lootId = 6;
   * </pre>
   *
   * <code>optional int32 lootId = 6;</code>
   */
  public int getLootId() {
    return lootId_;
  }
  /**
   * <pre>
   * optional int32 lootId = 6;
   * </pre>
   *
   * <code>optional int32 lootId = 6;</code>
   */
  private void setLootId(int value) {
    bitField0_ |= 0x00000020;
    lootId_ = value;
  }
  /**
   * <pre>
   * optional int32 lootId = 6;
   * </pre>
   *
   * <code>optional int32 lootId = 6;</code>
   */
  private void clearLootId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    lootId_ = 0;
  }

  public static final int MINLEVEL_FIELD_NUMBER = 7;
  private int minLevel_;
  /**
   * <pre>
   * optional int32 minLevel = 7;
   * </pre>
   *
   * <code>optional int32 minLevel = 7;</code>
   */
  public int getMinLevel() {
    return minLevel_;
  }
  /**
   * <pre>
   * optional int32 minLevel = 7;
   * </pre>
   *
   * <code>optional int32 minLevel = 7;</code>
   */
  private void setMinLevel(int value) {
    bitField0_ |= 0x00000040;
    minLevel_ = value;
  }
  /**
   * <pre>
   * optional int32 minLevel = 7;
   * </pre>
   *
   * <code>optional int32 minLevel = 7;</code>
   */
  private void clearMinLevel() {
    bitField0_ = (bitField0_ & ~0x00000040);
    minLevel_ = 0;
  }

  public static final int MAXLEVEL_FIELD_NUMBER = 8;
  private int maxLevel_;
  /**
   * <pre>
   * optional int32 maxLevel = 8;
   * </pre>
   *
   * <code>optional int32 maxLevel = 8;</code>
   */
  public int getMaxLevel() {
    return maxLevel_;
  }
  /**
   * <pre>
   * optional int32 maxLevel = 8;
   * </pre>
   *
   * <code>optional int32 maxLevel = 8;</code>
   */
  private void setMaxLevel(int value) {
    bitField0_ |= 0x00000080;
    maxLevel_ = value;
  }
  /**
   * <pre>
   * optional int32 maxLevel = 8;
   * </pre>
   *
   * <code>optional int32 maxLevel = 8;</code>
   */
  private void clearMaxLevel() {
    bitField0_ = (bitField0_ & ~0x00000080);
    maxLevel_ = 0;
  }

  public static final int PLATFORM_FIELD_NUMBER = 9;
  private String platform_;
  /**
   * <pre>
   * optional string platform = 9;
   * </pre>
   *
   * <code>optional string platform = 9;</code>
   */
  public String getPlatform() {
    return platform_;
  }
  /**
   * <pre>
   * optional string platform = 9;
   * </pre>
   *
   * <code>optional string platform = 9;</code>
   */
  public com.google.protobuf.ByteString
      getPlatformBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(platform_);
  }
  /**
   * <pre>
   * optional string platform = 9;
   * </pre>
   *
   * <code>optional string platform = 9;</code>
   */
  private void setPlatform(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000100;
    platform_ = value;
  }
  /**
   * <pre>
   * optional string platform = 9;
   * </pre>
   *
   * <code>optional string platform = 9;</code>
   */
  private void clearPlatform() {
    bitField0_ = (bitField0_ & ~0x00000100);
    platform_ = getDefaultInstance().getPlatform();
  }
  /**
   * <pre>
   * optional string platform = 9;
   * </pre>
   *
   * <code>optional string platform = 9;</code>
   */
  private void setPlatformBytes(
      com.google.protobuf.ByteString value) {
    platform_ = value.toStringUtf8();
    bitField0_ |= 0x00000100;
  }

  public static final int CUSTOMQTY_FIELD_NUMBER = 10;
  private boolean customQty_;
  /**
   * <pre>
   * optional bool customQty = 10;
   * </pre>
   *
   * <code>optional bool customQty = 10;</code>
   */
  public boolean getCustomQty() {
    return customQty_;
  }
  /**
   * <pre>
   * optional bool customQty = 10;
   * </pre>
   *
   * <code>optional bool customQty = 10;</code>
   */
  private void setCustomQty(boolean value) {
    bitField0_ |= 0x00000200;
    customQty_ = value;
  }
  /**
   * <pre>
   * optional bool customQty = 10;
   * </pre>
   *
   * <code>optional bool customQty = 10;</code>
   */
  private void clearCustomQty() {
    bitField0_ = (bitField0_ & ~0x00000200);
    customQty_ = false;
  }

  public static final int SOCIALTYPENAMES_FIELD_NUMBER = 11;
  private com.google.protobuf.Internal.ProtobufList<String> socialTypeNames_;
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  public java.util.List<String>
      getSocialTypeNamesList() {
    return socialTypeNames_;
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  public int getSocialTypeNamesCount() {
    return socialTypeNames_.size();
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  public String getSocialTypeNames(int index) {
    return socialTypeNames_.get(index);
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  public com.google.protobuf.ByteString
      getSocialTypeNamesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(socialTypeNames_.get(index));
  }
  private void ensureSocialTypeNamesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = socialTypeNames_;
    if (!tmp.isModifiable()) {
      socialTypeNames_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  private void setSocialTypeNames(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureSocialTypeNamesIsMutable();
    socialTypeNames_.set(index, value);
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  private void addSocialTypeNames(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureSocialTypeNamesIsMutable();
    socialTypeNames_.add(value);
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  private void addAllSocialTypeNames(
      Iterable<String> values) {
    ensureSocialTypeNamesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, socialTypeNames_);
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  private void clearSocialTypeNames() {
    socialTypeNames_ = emptyProtobufList();
  }
  /**
   * <pre>
   * repeated string socialTypeNames = 11;
   * </pre>
   *
   * <code>repeated string socialTypeNames = 11;</code>
   */
  private void addSocialTypeNamesBytes(
      com.google.protobuf.ByteString value) {
    ensureSocialTypeNamesIsMutable();
    socialTypeNames_.add(value.toStringUtf8());
  }

  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HolidatGifts$BaseHolidayGiftProto parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HolidatGifts$BaseHolidayGiftProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HolidatGifts.BaseHolidayGiftProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HolidatGifts$BaseHolidayGiftProto, Builder> implements
      BaseHolidayGiftProtoOrBuilder {
    public Builder(MessageOperationSwitchMap tag) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string type = 1;</code>
     */
    public Builder setType(String value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setType(value);
      return this;
    }

    /**
     * <pre>
     * optional int64 startTime = 2;
     * </pre>
     *
     * <code>optional int64 startTime = 2;</code>
     */
    public Builder setStartTime(long value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setStartTime(value);
      return this;
    }

    /**
     * <pre>
     * optional int64 endTime = 3;
     * </pre>
     *
     * <code>optional int64 endTime = 3;</code>
     */
    public Builder setEndTime(long value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setEndTime(value);
      return this;
    }

    /**
     * <pre>
     * optional bool permanent = 4;
     * </pre>
     *
     * <code>optional bool permanent = 4;</code>
     */
    public Builder setPermanent(boolean value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setPermanent(value);
      return this;
    }

    /**
     * <pre>
     * optional bool premium = 5;
     * </pre>
     *
     * <code>optional bool premium = 5;</code>
     */
    public Builder setPremium(boolean value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setPremium(value);
      return this;
    }

    /**
     * <pre>
     * optional int32 lootId = 6;
     * </pre>
     *
     * <code>optional int32 lootId = 6;</code>
     */
    public Builder setLootId(int value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setLootId(value);
      return this;
    }

    /**
     * <pre>
     * optional int32 minLevel = 7;
     * </pre>
     *
     * <code>optional int32 minLevel = 7;</code>
     */
    public Builder setMinLevel(int value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setMinLevel(value);
      return this;
    }

    /**
     * <pre>
     * optional int32 maxLevel = 8;
     * </pre>
     *
     * <code>optional int32 maxLevel = 8;</code>
     */
    public Builder setMaxLevel(int value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setMaxLevel(value);
      return this;
    }

    /**
     * <pre>
     * optional string platform = 9;
     * </pre>
     *
     * <code>optional string platform = 9;</code>
     */
    public Builder setPlatform(String value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setPlatform(value);
      return this;
    }

    /**
     * <pre>
     * optional bool customQty = 10;
     * </pre>
     *
     * <code>optional bool customQty = 10;</code>
     */
    public Builder setCustomQty(boolean value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).setCustomQty(value);
      return this;
    }

    /**
     * <pre>
     * repeated string socialTypeNames = 11;
     * </pre>
     *
     * <code>repeated string socialTypeNames = 11;</code>
     */
    public Builder addSocialTypeNames(
        String value) {
      copyOnWrite();
      ((HolidatGifts$BaseHolidayGiftProto) instance).addSocialTypeNames(value);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HolidatGifts$BaseHolidayGiftProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            "startTime_",
            "endTime_",
            "permanent_",
            "premium_",
            "lootId_",
            "minLevel_",
            "maxLevel_",
            "platform_",
            "customQty_",
            "socialTypeNames_",
          };
          String info =
              "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1008\u0000\u0002" +
              "\u1002\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007" +
              "\u1004\u0006\b\u1004\u0007\t\u1008\b\n\u1007\t\u000b\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<HolidatGifts$BaseHolidayGiftProto> parser = PARSER;
        if (parser == null) {
          synchronized (HolidatGifts$BaseHolidayGiftProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<HolidatGifts$BaseHolidayGiftProto>(
                          DEFAULT_INSTANCE);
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


  private static final HolidatGifts$BaseHolidayGiftProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HolidatGifts$BaseHolidayGiftProto();
    GeneratedMessageLite.registerDefaultInstance(
      HolidatGifts$BaseHolidayGiftProto.class, DEFAULT_INSTANCE);
  }

  public static HolidatGifts$BaseHolidayGiftProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<HolidatGifts$BaseHolidayGiftProto> PARSER;

  public static Parser<HolidatGifts$BaseHolidayGiftProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
