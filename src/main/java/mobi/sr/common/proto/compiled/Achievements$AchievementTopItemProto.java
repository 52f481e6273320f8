package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.AchievementTopItemProtoOrBuilder;

public final class Achievements$AchievementTopItemProto extends com.google.protobuf.GeneratedMessageLite<
    Achievements$AchievementTopItemProto, Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder> implements
    AchievementTopItemProtoOrBuilder {
  private Achievements$AchievementTopItemProto() {
    clanTag_ = "";
    name_ = "";
  }

  private int bitField0_;
  public static final int PLACE_FIELD_NUMBER = 1;
  private int place_;
  /**
   * <code> optional int32 place = 1;</code>
   */
  public boolean hasPlace() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code> optional int32 place = 1;</code>
   */
  public int getPlace() {
    return place_;
  }
  /**
   * <code> optional int32 place = 1;</code>
   */
  private void setPlace(int value) {
    bitField0_ |= 0x00000001;
    place_ = value;
  }
  /**
   * <code> optional int32 place = 1;</code>
   */
  private void clearPlace() {
    bitField0_ = (bitField0_ & ~0x00000001);
    place_ = 0;
  }

  public static final int POINTS_FIELD_NUMBER = 2;
  private int points_;
  /**
   * <code> optional int32 points = 2;</code>
   */
  public boolean hasPoints() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code> optional int32 points = 2;</code>
   */
  public int getPoints() {
    return points_;
  }
  /**
   * <code> optional int32 points = 2;</code>
   */
  private void setPoints(int value) {
    bitField0_ |= 0x00000002;
    points_ = value;
  }
  /**
   * <code> optional int32 points = 2;</code>
   */
  private void clearPoints() {
    bitField0_ = (bitField0_ & ~0x00000002);
    points_ = 0;
  }

  public static final int USERID_FIELD_NUMBER = 3;
  private long userId_;
  /**
   * <code> optional int64 userId = 3;</code>
   */
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code> optional int64 userId = 3;</code>
   */
  public long getUserId() {
    return userId_;
  }
  /**
   * <code> optional int64 userId = 3;</code>
   */
  private void setUserId(long value) {
    bitField0_ |= 0x00000004;
    userId_ = value;
  }
  /**
   * <code> optional int64 userId = 3;</code>
   */
  private void clearUserId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    userId_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <code> optional string name = 4;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code> optional string name = 4;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code> optional string name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code> optional string name = 4;</code>
   */
  private void setName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    name_ = value;
  }
  /**
   * <code> optional string name = 4;</code>
   */
  private void clearName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code> optional string name = 4;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int CLANTAG_FIELD_NUMBER = 5;
  private String clanTag_;
  /**
   * <code> optional string clanTag = 5;</code>
   */
  public boolean hasClanTag() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code> optional string clanTag = 5;</code>
   */
  public String getClanTag() {
    return clanTag_;
  }
  /**
   * <code> optional string clanTag = 5;</code>
   */
  public com.google.protobuf.ByteString
      getClanTagBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clanTag_);
  }
  /**
   * <code> optional string clanTag = 5;</code>
   */
  private void setClanTag(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    clanTag_ = value;
  }
  /**
   * <code> optional string clanTag = 5;</code>
   */
  private void clearClanTag() {
    bitField0_ = (bitField0_ & ~0x00000010);
    clanTag_ = getDefaultInstance().getClanTag();
  }
  /**
   * <code> optional string clanTag = 5;</code>
   */
  private void setClanTagBytes(
      com.google.protobuf.ByteString value) {
    clanTag_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static Achievements$AchievementTopItemProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$AchievementTopItemProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$AchievementTopItemProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$AchievementTopItemProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$AchievementTopItemProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder newBuilder() {
    return (Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder newBuilder(Achievements$AchievementTopItemProto prototype) {
    return (Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Achievements$AchievementTopItemProto();
      }
      case NEW_BUILDER: {
        return new Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "place_",
            "points_",
            "userId_",
            "name_",
            "clanTag_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
              + "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1008"
              + "\u0003\u0005\u1008\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Achievements$AchievementTopItemProto> parser = PARSER;
        if (parser == null) {
          synchronized (Achievements$AchievementTopItemProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Achievements$AchievementTopItemProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:AchievementTopItemProto)
  private static final Achievements$AchievementTopItemProto DEFAULT_INSTANCE;
  static {
    Achievements$AchievementTopItemProto defaultInstance = new Achievements$AchievementTopItemProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Achievements$AchievementTopItemProto.class, defaultInstance);
  }

  public static Achievements$AchievementTopItemProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Achievements$AchievementTopItemProto> PARSER;

  public static Parser<Achievements$AchievementTopItemProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static final class AchievementTopItemProtoBuilder extends
      GeneratedMessageLite.Builder<Achievements$AchievementTopItemProto, AchievementTopItemProtoBuilder> implements
      AchievementTopItemProtoOrBuilder {
    // The argument is ignored; dynamicMethod creates builders through this overload.
    public AchievementTopItemProtoBuilder(GeneratedModeMap modeMap) {
      this();
    }

    public AchievementTopItemProtoBuilder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * <code> optional int32 place = 1;</code>
     */
    public Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder setPlace2(int value) {
      copyOnWrite();
      ((Achievements$AchievementTopItemProto) instance).setPlace(value);
      return this;
    }

    /**
     * <code> optional int32 points = 2;</code>
     */
    public Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder setPoints2(int value) {
      copyOnWrite();
      ((Achievements$AchievementTopItemProto) instance).setPoints(value);
      return this;
    }

    /**
     * <code> optional int64 userId = 3;</code>
     */
    public Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder setUserId2(long value) {
      copyOnWrite();
      ((Achievements$AchievementTopItemProto) instance).setUserId(value);
      return this;
    }

    /**
     * <code> optional string name = 4;</code>
     */
    public Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder setName2(
        String value) {
      copyOnWrite();
      ((Achievements$AchievementTopItemProto) instance).setName(value);
      return this;
    }

    /**
     * <code> optional string clanTag = 5;</code>
     */
    public Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder setClanTag2(
        String value) {
      copyOnWrite();
      ((Achievements$AchievementTopItemProto) instance).setClanTag(value);
      return this;
    }

  }

}
