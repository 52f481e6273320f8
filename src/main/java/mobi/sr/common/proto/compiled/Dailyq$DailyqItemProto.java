package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DailyqItemProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code DailyqItemProto}
 */
public  final class Dailyq$DailyqItemProto extends
    GeneratedMessageLite<
        Dailyq$DailyqItemProto, Dailyq$DailyqItemProto.Builder> implements
    DailyqItemProtoOrBuilder {
  private Dailyq$DailyqItemProto() {
    awardType_ = "";
  }
  private int bitField0_;
  public static final int AWARDTYPE_FIELD_NUMBER = 1;
  private java.lang.String awardType_;
  /**
   * <code>optional string awardType = 1;</code>
   */
  public boolean hasAwardType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string awardType = 1;</code>
   */
  public java.lang.String getAwardType() {
    return awardType_;
  }
  /**
   * <code>optional string awardType = 1;</code>
   */
  public com.google.protobuf.ByteString
      getAwardTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(awardType_);
  }
  /**
   * <code>optional string awardType = 1;</code>
   */
  private void setAwardType(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    awardType_ = value;
  }
  /**
   * <code>optional string awardType = 1;</code>
   */
  private void clearAwardType() {
    bitField0_ = (~0x00000001 & bitField0_);
    awardType_ = getDefaultInstance().getAwardType();
  }
  /**
   * <code>optional string awardType = 1;</code>
   */
  private void setAwardTypeBytes(
      com.google.protobuf.ByteString value) {
    awardType_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int AWARDID_FIELD_NUMBER = 2;
  private int awardId_;
  /**
   * <code>optional int32 awardId = 2;</code>
   */
  public boolean hasAwardId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 awardId = 2;</code>
   */
  public int getAwardId() {
    return awardId_;
  }
  /**
   * <code>optional int32 awardId = 2;</code>
   */
  private void setAwardId(int value) {
    bitField0_ |= 0x00000002;
    awardId_ = value;
  }
  /**
   * <code>optional int32 awardId = 2;</code>
   */
  private void clearAwardId() {
    bitField0_ = (~0x00000002 & bitField0_);
    awardId_ = 0;
  }

  public static final int QUANTITY_FIELD_NUMBER = 3;
  private int quantity_;
  /**
   * <code>optional int32 quantity = 3;</code>
   */
  public boolean hasQuantity() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 quantity = 3;</code>
   */
  public int getQuantity() {
    return quantity_;
  }
  /**
   * <code>optional int32 quantity = 3;</code>
   */
  private void setQuantity(int value) {
    bitField0_ |= 0x00000004;
    quantity_ = value;
  }
  /**
   * <code>optional int32 quantity = 3;</code>
   */
  private void clearQuantity() {
    bitField0_ = (~0x00000004 & bitField0_);
    quantity_ = 0;
  }

  public static final int DAY_FIELD_NUMBER = 4;
  private int day_;
  /**
   * <code>optional int32 day = 4;</code>
   */
  public boolean hasDay() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 day = 4;</code>
   */
  public int getDay() {
    return day_;
  }
  /**
   * <code>optional int32 day = 4;</code>
   */
  private void setDay(int value) {
    bitField0_ |= 0x00000008;
    day_ = value;
  }
  /**
   * <code>optional int32 day = 4;</code>
   */
  private void clearDay() {
    bitField0_ = (~0x00000008 & bitField0_);
    day_ = 0;
  }

  public static Dailyq$DailyqItemProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqItemProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqItemProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqItemProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqItemProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqItemProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqItemProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqItemProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqItemProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqItemProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Dailyq$DailyqItemProto parseFrom(final ByteBuffer bb) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb);

	}

  public static Dailyq$DailyqItemProto parseFrom(final ByteBuffer bb,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb, extensionRegistry);
	}


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Dailyq$DailyqItemProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DailyqItemProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Dailyq$DailyqItemProto, Builder> implements
      DailyqItemProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string awardType = 1;</code>
     */
    public Builder setAwardType2(
        java.lang.String value) {
      copyOnWrite();
      ((Dailyq$DailyqItemProto) instance).setAwardType(value);
      return this;
    }
    /**
     * <code>optional int32 awardId = 2;</code>
     */
    public Builder setAwardId2(int value) {
      copyOnWrite();
      ((Dailyq$DailyqItemProto) instance).setAwardId(value);
      return this;
    }
    /**
     * <code>optional int32 quantity = 3;</code>
     */
    public Builder setQuantity3(int value) {
      copyOnWrite();
      ((Dailyq$DailyqItemProto) instance).setQuantity(value);
      return this;
    }
    /**
     * <code>optional int32 day = 4;</code>
     */
    public Builder setDay2(int value) {
      copyOnWrite();
      ((Dailyq$DailyqItemProto) instance).setDay(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Dailyq$DailyqItemProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = {
            "bitField0_",
            "awardType_",
            "awardId_",
            "quantity_",
            "day_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
              "\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Dailyq$DailyqItemProto> parser = PARSER;
        if (parser == null) {
          synchronized (Dailyq$DailyqItemProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Dailyq$DailyqItemProto>(DEFAULT_INSTANCE);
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


  private static final Dailyq$DailyqItemProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Dailyq$DailyqItemProto();
    GeneratedMessageLite.registerDefaultInstance(
      Dailyq$DailyqItemProto.class, DEFAULT_INSTANCE);
  }

  public static Dailyq$DailyqItemProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Dailyq$DailyqItemProto> PARSER;

  public static Parser<Dailyq$DailyqItemProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
