package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class Parceble$ParcebleObjectProto extends
    GeneratedMessageLite<
        Parceble$ParcebleObjectProto, Parceble$ParcebleObjectProto.ParcebleObjectBuilder> implements
    MessageLiteOrBuilder {
  private Parceble$ParcebleObjectProto() {
    payload_ = com.google.protobuf.ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <pre>
   * идентификатор типа класса parceble объекта
   * </pre>
   *
   * <code>optional int32 type = 1;</code>
   */
  public boolean hasType() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <pre>
   * идентификатор типа класса parceble объекта
   * </pre>
   *
   * <code>optional int32 type = 1;</code>
   */
  public int getType() {
    return type_;
  }
  /**
   * <pre>
   * идентификатор типа класса parceble объекта
   * </pre>
   *
   * <code>optional int32 type = 1;</code>
   */
  private void setType(int value) {
    bitField0_ |= 0x00000001;
    type_ = value;
  }
  /**
   * <pre>
   * идентификатор типа класса parceble объекта
   * </pre>
   *
   * <code>optional int32 type = 1;</code>
   */
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = 0;
  }

  public static final int PAYLOAD_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString payload_;
  /**
   * <pre>
   * объект parceble в виде массива байт
   * object parceble as byte array
   * </pre>
   *
   * <code>optional bytes payload = 2;</code>
   */
  public boolean hasPayload() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <pre>
   * объект parceble в виде массива байт
   * object parceble as byte array
   * </pre>
   *
   * <code>optional bytes payload = 2;</code>
   */
  public com.google.protobuf.ByteString getPayload() {
    return payload_;
  }
  /**
   * <pre>
   * объект parceble в виде массива байт
   * object parceble as byte array
   * </pre>
   *
   * <code>optional bytes payload = 2;</code>
   */
  private void setPayload(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    payload_ = value;
  }
  /**
   * <pre>
   * объект parceble в виде массива байт
   * object parceble as byte array
   * </pre>
   *
   * <code>optional bytes payload = 2;</code>
   */
  private void clearPayload() {
    bitField0_ = (bitField0_ & ~0x00000002);
    payload_ = getDefaultInstance().getPayload();
  }

  public static Parceble$ParcebleObjectProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Parceble$ParcebleObjectProto parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Parceble$ParcebleObjectProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Parceble$ParcebleObjectProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Parceble$ParcebleObjectProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Parceble$ParcebleObjectProto parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Parceble$ParcebleObjectProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parceble$ParcebleObjectProto.ParcebleObjectBuilder newBuilder() {
    return (Parceble$ParcebleObjectProto.ParcebleObjectBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Parceble$ParcebleObjectProto.ParcebleObjectBuilder newBuilder(Parceble$ParcebleObjectProto prototype) {
    return (Parceble$ParcebleObjectProto.ParcebleObjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ParcebleObjectBuilder extends
      GeneratedMessageLite.Builder<
        Parceble$ParcebleObjectProto, Parceble$ParcebleObjectProto.ParcebleObjectBuilder> implements
      MessageLiteOrBuilder {
    // Construct using ParcebleObjectProto.newBuilder()
    public ParcebleObjectBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Parceble$ParcebleObjectProto();
      }
      case NEW_BUILDER: {
        return new Parceble$ParcebleObjectProto.ParcebleObjectBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            "payload_",
          };
          String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100A" +
            "\u0001";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Parceble$ParcebleObjectProto> parser = PARSER;
        if (parser == null) {
          synchronized (Parceble$ParcebleObjectProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Parceble$ParcebleObjectProto>(DEFAULT_INSTANCE);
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


  private static final Parceble$ParcebleObjectProto DEFAULT_INSTANCE;
  static {
    Parceble$ParcebleObjectProto defaultInstance = new Parceble$ParcebleObjectProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Parceble$ParcebleObjectProto.class, defaultInstance);
  }

  public static Parceble$ParcebleObjectProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Parceble$ParcebleObjectProto> PARSER;

  public static Parser<Parceble$ParcebleObjectProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
