package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.DalneVoItemProtoOrBuilder;

/**
 * Protobuf type {@code DalneVoItemProto}
 */
public  final class TrailerChallenges$DalneVoItemProto extends
    GeneratedMessageLite<
        TrailerChallenges$DalneVoItemProto,
        TrailerChallenges$DalneVoItemProto.Builder> implements
    DalneVoItemProtoOrBuilder {
  private TrailerChallenges$DalneVoItemProto() {
  }
  private int bitField0_;
  public static final int BASEITEM_FIELD_NUMBER = 1;
  private TrailerChallenges$BaseDalneVoItemProto baseItem_;
  /**
   * <code>optional BaseDalneVoItemProto baseItem = 1;</code>
   */
  public boolean hasBaseItem() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional BaseDalneVoItemProto baseItem = 1;</code>
   */
  public TrailerChallenges$BaseDalneVoItemProto getBaseItem() {
    return baseItem_ == null ? TrailerChallenges$BaseDalneVoItemProto.getDefaultInstance() : baseItem_;
  }
  /**
   * <code>optional BaseDalneVoItemProto baseItem = 1;</code>
   */
  private void setBaseItem(TrailerChallenges$BaseDalneVoItemProto value) {
    value.getClass();
  baseItem_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional BaseDalneVoItemProto baseItem = 1;</code>
   */
  private void mergeBaseItem(TrailerChallenges$BaseDalneVoItemProto value) {
    value.getClass();
  if (baseItem_ != null &&
        baseItem_ != TrailerChallenges$BaseDalneVoItemProto.getDefaultInstance()) {
      baseItem_ =
        TrailerChallenges$BaseDalneVoItemProto.newBuilder(baseItem_).mergeFrom(value).buildPartial();
    } else {
      baseItem_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional BaseDalneVoItemProto baseItem = 1;</code>
   */
  private void clearBaseItem() {  baseItem_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TIME_FIELD_NUMBER = 2;
  private long time_;
  /**
   * <code>optional int64 time = 2;</code>
   */
  public boolean hasTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 time = 2;</code>
   */
  public long getTime() {
    return time_;
  }
  /**
   * <code>optional int64 time = 2;</code>
   */
  private void setTime(long value) {
    bitField0_ |= 0x00000002;
    time_ = value;
  }
  /**
   * <code>optional int64 time = 2;</code>
   */
  private void clearTime() {
    bitField0_ = (bitField0_ & ~0x00000002);
    time_ = 0L;
  }

  public static final int NEXTRESETTIME_FIELD_NUMBER = 3;
  private long nextResetTime_;
  /**
   * <code>optional int64 nextResetTime = 3;</code>
   */
  public boolean hasNextResetTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 nextResetTime = 3;</code>
   */
  public long getNextResetTime() {
    return nextResetTime_;
  }
  /**
   * <code>optional int64 nextResetTime = 3;</code>
   */
  private void setNextResetTime(long value) {
    bitField0_ |= 0x00000004;
    nextResetTime_ = value;
  }
  /**
   * <code>optional int64 nextResetTime = 3;</code>
   */
  private void clearNextResetTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    nextResetTime_ = 0L;
  }

  public static final int BESTTIME_FIELD_NUMBER = 4;
  private long bestTime_;
  /**
   * <code>optional int64 bestTime = 4;</code>
   */
  public boolean hasBestTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 bestTime = 4;</code>
   */
  public long getBestTime() {
    return bestTime_;
  }
  /**
   * <code>optional int64 bestTime = 4;</code>
   */
  private void setBestTime(long value) {
    bitField0_ |= 0x00000008;
    bestTime_ = value;
  }
  /**
   * <code>optional int64 bestTime = 4;</code>
   */
  private void clearBestTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    bestTime_ = 0L;
  }

  public static final int BASEID_FIELD_NUMBER = 5;
  private int baseId_;
  /**
   * <code>optional int32 baseId = 5;</code>
   */
  public boolean hasBaseId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int32 baseId = 5;</code>
   */
  public int getBaseId() {
    return baseId_;
  }
  /**
   * <code>optional int32 baseId = 5;</code>
   */
  private void setBaseId(int value) {
    bitField0_ |= 0x00000010;
    baseId_ = value;
  }
  /**
   * <code>optional int32 baseId = 5;</code>
   */
  private void clearBaseId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    baseId_ = 0;
  }

  public static TrailerChallenges$DalneVoItemProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$DalneVoItemProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$DalneVoItemProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$DalneVoItemProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrailerChallenges$DalneVoItemProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DalneVoItemProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrailerChallenges$DalneVoItemProto, Builder>
      implements
      DalneVoItemProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 time = 2;</code>
     */
    public Builder setTime(long value) {
      copyOnWrite();
      instance.setTime(value);
      return this;
    }
    /**
     * <code>optional int64 nextResetTime = 3;</code>
     */
    public Builder setNextResetTime(long value) {
      copyOnWrite();
      instance.setNextResetTime(value);
      return this;
    }
    /**
     * <code>optional int64 bestTime = 4;</code>
     */
    public Builder setBestTime(long value) {
      copyOnWrite();
      instance.setBestTime(value);
      return this;
    }
    /**
     * <code>optional int32 baseId = 5;</code>
     */
    public Builder setBaseId(int value) {
      copyOnWrite();
      instance.setBaseId(value);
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
        return new TrailerChallenges$DalneVoItemProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "baseItem_",
            "time_",
            "nextResetTime_",
            "bestTime_",
            "baseId_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrailerChallenges$DalneVoItemProto> parser = PARSER;
        if (parser == null) {
          synchronized (TrailerChallenges$DalneVoItemProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrailerChallenges$DalneVoItemProto>(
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


  private static final TrailerChallenges$DalneVoItemProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need
    // to take any action here.
    TrailerChallenges$DalneVoItemProto defaultInstance = new TrailerChallenges$DalneVoItemProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        TrailerChallenges$DalneVoItemProto.class, defaultInstance);
  }

  public static TrailerChallenges$DalneVoItemProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrailerChallenges$DalneVoItemProto> PARSER;

  public static Parser<TrailerChallenges$DalneVoItemProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
