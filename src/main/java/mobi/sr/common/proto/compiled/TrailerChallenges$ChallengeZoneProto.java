package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.ChallengeZoneProtoOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code ChallengeZoneProto}
 */
public  final class TrailerChallenges$ChallengeZoneProto extends
    GeneratedMessageLite<
        TrailerChallenges$ChallengeZoneProto,
        TrailerChallenges$ChallengeZoneProto.Builder> implements
    ChallengeZoneProtoOrBuilder {
  private TrailerChallenges$ChallengeZoneProto() {
    from_ = emptyFloatList();
    to_ = emptyFloatList();
    count_ = emptyIntList();
    type_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int FROM_FIELD_NUMBER = 1;
  private Internal.FloatList from_;
  /**
   * <code>repeated float from = 1;</code>
   */
  public java.util.List<java.lang.Float>
      getFromList() {
    return from_;
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  public int getFromCount() {
    return from_.size();
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  public float getFrom(int index) {
    return from_.getFloat(index);
  }
  private void ensureFromIsMutable() {
    Internal.FloatList tmp = from_;
    if (!tmp.isModifiable()) {
      from_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  private void setFrom(
      int index, float value) {
    ensureFromIsMutable();
    from_.setFloat(index, value);
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  private void addFrom(float value) {
    ensureFromIsMutable();
    from_.addFloat(value);
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  private void addAllFrom(
      java.lang.Iterable<? extends java.lang.Float> values) {
    ensureFromIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, from_);
  }
  /**
   * <code>repeated float from = 1;</code>
   */
  private void clearFrom() {
    from_ = emptyFloatList();
  }

  public static final int TO_FIELD_NUMBER = 2;
  private Internal.FloatList to_;
  /**
   * <code>repeated float to = 2;</code>
   */
  public java.util.List<java.lang.Float>
      getToList() {
    return to_;
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  public int getToCount() {
    return to_.size();
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  public float getTo(int index) {
    return to_.getFloat(index);
  }
  private void ensureToIsMutable() {
    Internal.FloatList tmp = to_;
    if (!tmp.isModifiable()) {
      to_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  private void setTo(
      int index, float value) {
    ensureToIsMutable();
    to_.setFloat(index, value);
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  private void addTo(float value) {
    ensureToIsMutable();
    to_.addFloat(value);
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  private void addAllTo(
      java.lang.Iterable<? extends java.lang.Float> values) {
    ensureToIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, to_);
  }
  /**
   * <code>repeated float to = 2;</code>
   */
  private void clearTo() {
    to_ = emptyFloatList();
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private Internal.IntList count_;
  /**
   * <code>repeated int32 count = 3;</code>
   */
  public java.util.List<java.lang.Integer>
      getCountList() {
    return count_;
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  public int getCountCount() {
    return count_.size();
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  public int getCount(int index) {
    return count_.getInt(index);
  }
  private void ensureCountIsMutable() {
    Internal.IntList tmp = count_;
    if (!tmp.isModifiable()) {
      count_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  private void setCount(
      int index, int value) {
    ensureCountIsMutable();
    count_.setInt(index, value);
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  private void addCount(int value) {
    ensureCountIsMutable();
    count_.addInt(value);
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  private void addAllCount(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureCountIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, count_);
  }
  /**
   * <code>repeated int32 count = 3;</code>
   */
  private void clearCount() {
    count_ = emptyIntList();
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private Internal.ProtobufList<java.lang.String> type_;
  /**
   * <code>repeated string type = 4;</code>
   */
  public java.util.List<java.lang.String>
      getTypeList() {
    return type_;
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  public int getTypeCount() {
    return type_.size();
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  public java.lang.String getType(int index) {
    return type_.get(index);
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        type_.get(index));
  }
  private void ensureTypeIsMutable() {
    Internal.ProtobufList<java.lang.String> tmp = type_;
    if (!tmp.isModifiable()) {
      type_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  private void setType(
      int index, java.lang.String value) {
    value.getClass();
    ensureTypeIsMutable();
    type_.set(index, value);
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  private void addType(
      java.lang.String value) {
    value.getClass();
    ensureTypeIsMutable();
    type_.add(value);
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  private void addAllType(
      java.lang.Iterable<java.lang.String> values) {
    ensureTypeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, type_);
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  private void clearType() {
    type_ = emptyProtobufList();
  }
  /**
   * <code>repeated string type = 4;</code>
   */
  private void addTypeBytes(
      com.google.protobuf.ByteString value) {
    ensureTypeIsMutable();
    type_.add(value.toStringUtf8());
  }

  public static final int TRACKID_FIELD_NUMBER = 5;
  private int trackId_;
  /**
   * <code>optional int32 trackId = 5;</code>
   */
  public boolean hasTrackId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 trackId = 5;</code>
   */
  public int getTrackId() {
    return trackId_;
  }
  /**
   * <code>optional int32 trackId = 5;</code>
   */
  private void setTrackId(int value) {
    bitField0_ |= 0x00000001;
    trackId_ = value;
  }
  /**
   * <code>optional int32 trackId = 5;</code>
   */
  private void clearTrackId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    trackId_ = 0;
  }


  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$ChallengeZoneProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$ChallengeZoneProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrailerChallenges$ChallengeZoneProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrailerChallenges$ChallengeZoneProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ChallengeZoneProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrailerChallenges$ChallengeZoneProto, Builder>
      implements
      ChallengeZoneProtoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated float from = 1;</code>
     */
    public Builder addFrom(float value) {
      copyOnWrite();
      instance.addFrom(value);
      return this;
    }

    /**
     * <code>repeated float to = 2;</code>
     */
    public Builder addTo(float value) {
      copyOnWrite();
      instance.addTo(value);
      return this;
    }

    /**
     * <code>repeated int32 count = 3;</code>
     */
    public Builder addCount(int value) {
      copyOnWrite();
      instance.addCount(value);
      return this;
    }

    /**
     * <code>repeated string type = 4;</code>
     */
    public Builder addType(
        java.lang.String value) {
      copyOnWrite();
      instance.addType(value);
      return this;
    }

    /**
     * <code>optional int32 trackId = 5;</code>
     */
    public Builder setTrackId(int value) {
      copyOnWrite();
      instance.setTrackId(value);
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
        return new TrailerChallenges$ChallengeZoneProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "from_",
            "to_",
            "count_",
            "type_",
            "trackId_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0013\u0002" +
              "\u0013\u0003\u0016\u0004\u001a\u0005\u1004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrailerChallenges$ChallengeZoneProto> parser = PARSER;
        if (parser == null) {
          synchronized (TrailerChallenges$ChallengeZoneProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrailerChallenges$ChallengeZoneProto>(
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


  private static final TrailerChallenges$ChallengeZoneProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need
    // to take any action here.
    TrailerChallenges$ChallengeZoneProto defaultInstance = new TrailerChallenges$ChallengeZoneProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        TrailerChallenges$ChallengeZoneProto.class, defaultInstance);
  }

  public static TrailerChallenges$ChallengeZoneProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrailerChallenges$ChallengeZoneProto> PARSER;

  public static Parser<TrailerChallenges$ChallengeZoneProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
