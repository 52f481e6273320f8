package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap;
import mobi.briderix.racing.android.ExtendedFeatureInterface;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code BaseAchievementDataProto}
 */
public final class Achievements$BaseAchievementDataProto extends
        GeneratedMessageLite<Achievements$BaseAchievementDataProto, Achievements$BaseAchievementDataProto.Builder> implements
        // @@protoc_insertion_point(message_implements:BaseAchievementDataProto)
        ExtendedFeatureInterface {
  private Achievements$BaseAchievementDataProto() {
    icon_ = "";
  }
  private int bitField0_;
  public static final int LEVEL_FIELD_NUMBER = 1;
  private int level_;
  /**
   * Gets whether the field is set.
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Returns the level value.
   */
  public int getLevel() {
    return level_;
  }
  /**
   * Sets the level value.
   */
  private void setLevel(int value) {
    bitField0_ |= 0x00000001;
    level_ = value;
  }
  /**
   * Clears the level field.
   */
  private void clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000001);
    level_ = 0;
  }

  public static final int POINTS_FIELD_NUMBER = 2;
  private int points_;
  /**
   * Gets whether the field is set.
   */
  public boolean hasPoints() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * Returns the points value.
   */
  public int getPoints() {
    return points_;
  }
  /**
   * Sets the points value.
   */
  private void setPoints(int value) {
    bitField0_ |= 0x00000002;
    points_ = value;
  }
  /**
   * Clears the points field.
   */
  private void clearPoints() {
    bitField0_ = (bitField0_ & ~0x00000002);
    points_ = 0;
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  private Achievements$ValueWrapperProto value_;
  /**
   * Gets whether the field is set.
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * Returns the value value.
   */
  public Achievements$ValueWrapperProto getValue() {
    return value_ == null ? Achievements$ValueWrapperProto.getDefaultInstance() : value_;
  }
  /**
   * Sets the value field.
   */
  private void setValue(Achievements$ValueWrapperProto value) {
    value.getClass();
    value_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * Clears the value field.
   */
  private void clearValue() {
    value_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * Merges the given value into the current one, or sets it if none is present.
   */
  private void mergeValue(Achievements$ValueWrapperProto value) {
    value.getClass();
    if (value_ != null &&
        value_ != Achievements$ValueWrapperProto.getDefaultInstance()) {
      value_ =
          Achievements$ValueWrapperProto.newBuilder(value_).mergeFrom(value).buildPartial();
    } else {
      value_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  public static final int ICON_FIELD_NUMBER = 4;
  private String icon_;
  /**
   * Gets whether the field is set.
   */
  public boolean hasIcon() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * Returns the icon value.
   */
  public String getIcon() {
    return icon_;
  }
  /**
   * Returns the icon value as UTF-8 bytes.
   */
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * Sets the icon value.
   */
  private void setIcon(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    icon_ = value;
  }
  /**
   * Clears the icon field.
   */
  private void clearIcon() {
    bitField0_ = (bitField0_ & ~0x00000008);
    icon_ = getDefaultInstance().getIcon();
  }
  /**
   * Sets the icon value from UTF-8 bytes.
   */
  private void setIconBytes(
      com.google.protobuf.ByteString value) {
    icon_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int PAYLOAD_FIELD_NUMBER = 5;
  private Achievements$ValueWrapperProto payload_;
  /**
   * Gets whether the field is set.
   */
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * Returns the payload value.
   */
  public Achievements$ValueWrapperProto getPayload() {
    return payload_ == null ? Achievements$ValueWrapperProto.getDefaultInstance() : payload_;
  }
  /**
   * Sets the payload field.
   */
  private void setPayload(Achievements$ValueWrapperProto value) {
    value.getClass();
    payload_ = value;
    bitField0_ |= 0x00000010;
  }
  /**
   * Clears the payload field.
   */
  private void clearPayload() {
    payload_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  /**
   * Merges the given payload into the current one, or sets it if none is present.
   */
  private void mergePayload(Achievements$ValueWrapperProto value) {
    value.getClass();
    if (payload_ != null &&
        payload_ != Achievements$ValueWrapperProto.getDefaultInstance()) {
      payload_ =
          Achievements$ValueWrapperProto.newBuilder(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }
    bitField0_ |= 0x00000010;
  }

  public static Achievements$BaseAchievementDataProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$BaseAchievementDataProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$BaseAchievementDataProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Achievements$BaseAchievementDataProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Achievements$BaseAchievementDataProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BaseAchievementDataProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Achievements$BaseAchievementDataProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:BaseAchievementDataProto)
      ExtendedFeatureInterface {
    // Construct using Achievements$BaseAchievementDataProto.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(GeneratedModeMap unused) {
      this();
    }


    /**
     * Sets the level value.
     */
    public Builder setLevel(int value) {
      copyOnWrite();
      ((Achievements$BaseAchievementDataProto) instance).setLevel(value);
      return this;
   }

    /**
     * Sets the points value.
     */
    public Builder setPoints(int value) {
      copyOnWrite();
      ((Achievements$BaseAchievementDataProto) instance).setPoints(value);
      return this;
   }

    /**
     * Sets the value field.
     */
    public Builder setValue(Achievements$ValueWrapperProto value) {
      copyOnWrite();
      ((Achievements$BaseAchievementDataProto) instance).setValue(value);
      return this;
   }

    /**
     * Sets the icon value.
     */
    public Builder setIcon(
        String value) {
      copyOnWrite();
      ((Achievements$BaseAchievementDataProto) instance).setIcon(value);
      return this;
    }

    /**
     * Sets the payload field.
     */
    public Builder setPayload(Achievements$ValueWrapperProto value) {
      copyOnWrite();
      ((Achievements$BaseAchievementDataProto) instance).setPayload(value);
      return this;
   }

    // @@protoc_insertion_point(builder_scope:BaseAchievementDataProto)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Achievements$BaseAchievementDataProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "level_",
            "points_",
            "value_",
            "icon_",
            "payload_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1009\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Achievements$BaseAchievementDataProto> parser = PARSER;
        if (parser == null) {
          synchronized (Achievements$BaseAchievementDataProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Achievements$BaseAchievementDataProto>(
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

  static {
    Achievements$BaseAchievementDataProto defaultInstance = new Achievements$BaseAchievementDataProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Achievements$BaseAchievementDataProto.class, defaultInstance);
  }

  public static Achievements$BaseAchievementDataProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Achievements$BaseAchievementDataProto> PARSER;

  public static Parser<Achievements$BaseAchievementDataProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // @@protoc_insertion_point(class_scope:BaseAchievementDataProto)
  private static final Achievements$BaseAchievementDataProto DEFAULT_INSTANCE;
}
