package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code DailyqStateProto}
 */
public  final class Dailyq$DailyqStateProto extends
    GeneratedMessageLite<
        Dailyq$DailyqStateProto, Dailyq$DailyqStateProto.Builder> implements
    MessageLiteOrBuilder {
  private Dailyq$DailyqStateProto() {
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>optional int32 id = 1;</code>
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 id = 1;</code>
   */
  public int getId() {
    return id_;
  }
  /**
   * <code>optional int32 id = 1;</code>
   */
  private void setId(int value) {
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  /**
   * <code>optional int32 id = 1;</code>
   */
  private void clearId() {
    bitField0_ = (~0x00000001 & bitField0_);
    id_ = 0;
  }

  public static final int LASTDAY_FIELD_NUMBER = 2;
  private int lastDay_;
  /**
   * <code>optional int32 lastDay = 2;</code>
   */
  public boolean hasLastDay() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 lastDay = 2;</code>
   */
  public int getLastDay() {
    return lastDay_;
  }
  /**
   * <code>optional int32 lastDay = 2;</code>
   */
  private void setLastDay(int value) {
    bitField0_ |= 0x00000002;
    lastDay_ = value;
  }
  /**
   * <code>optional int32 lastDay = 2;</code>
   */
  private void clearLastDay() {
    bitField0_ = (~0x00000002 & bitField0_);
    lastDay_ = 0;
  }

  public static Dailyq$DailyqStateProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqStateProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqStateProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Dailyq$DailyqStateProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Dailyq$DailyqStateProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqStateProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqStateProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqStateProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Dailyq$DailyqStateProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Dailyq$DailyqStateProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Dailyq$DailyqStateProto parseFrom(final ByteBuffer bb) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb);

	}
  public static Dailyq$DailyqStateProto parseFrom(final ByteBuffer bb,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bb, extensionRegistry);
	}
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Dailyq$DailyqStateProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DailyqStateProto}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Dailyq$DailyqStateProto, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 id = 1;</code>
     */
    public Builder setId16(int value) {
      copyOnWrite();
      ((Dailyq$DailyqStateProto) instance).setId(value);
      return this;
    }
    /**
     * <code>optional int32 lastDay = 2;</code>
     */
    public Builder setLastDay2(int value) {
      copyOnWrite();
      ((Dailyq$DailyqStateProto) instance).setLastDay(value);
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
        return new Dailyq$DailyqStateProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = {
            "bitField0_",
            "id_",
            "lastDay_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Dailyq$DailyqStateProto> parser = PARSER;
        if (parser == null) {
          synchronized (Dailyq$DailyqStateProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Dailyq$DailyqStateProto>(DEFAULT_INSTANCE);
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


  private static final Dailyq$DailyqStateProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Dailyq$DailyqStateProto();
    GeneratedMessageLite.registerDefaultInstance(
      Dailyq$DailyqStateProto.class, DEFAULT_INSTANCE);
  }

  public static Dailyq$DailyqStateProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Dailyq$DailyqStateProto> PARSER;

  public static Parser<Dailyq$DailyqStateProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
