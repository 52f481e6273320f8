package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WorldDataContainer$CreateWorldObjectEventProto
    extends GeneratedMessageLite<WorldDataContainer$CreateWorldObjectEventProto, WorldDataContainer$CreateWorldObjectEventProto.CreateWorldObjectEventBuilder>
    implements MessageLiteOrBuilder {
  
  public static Parser<WorldDataContainer$CreateWorldObjectEventProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public static final class CreateWorldObjectEventBuilder
      extends GeneratedMessageLite.Builder<
          WorldDataContainer$CreateWorldObjectEventProto, CreateWorldObjectEventBuilder>
      implements MessageLiteOrBuilder {
    // The marker only tells this constructor apart from the no-argument one.
    public CreateWorldObjectEventBuilder(ConstructorMarker marker) {
      this();
    }

    public CreateWorldObjectEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public int getId() {
    return id_;
  }

  private void setId(int value) {
    bitField0_ |= 0x00000001;
    id_ = value;
  }

  private void clearId() {
    bitField0_ &= ~0x00000001;
    id_ = 0;
  }

  private WorldDataContainer$CreateWorldObjectEventProto() {
  }
  
  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  public static CreateWorldObjectEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static CreateWorldObjectEventBuilder newBuilder(WorldDataContainer$CreateWorldObjectEventProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorldDataContainer$CreateWorldObjectEventProto();
      }
      case NEW_BUILDER: {
        return new WorldDataContainer$CreateWorldObjectEventProto.CreateWorldObjectEventBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1504\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WorldDataContainer$CreateWorldObjectEventProto> parser = PARSER;
        if (parser == null) {
          synchronized (WorldDataContainer$CreateWorldObjectEventProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<WorldDataContainer$CreateWorldObjectEventProto>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final WorldDataContainer$CreateWorldObjectEventProto DEFAULT_INSTANCE;
  static {
    WorldDataContainer$CreateWorldObjectEventProto defaultInstance = new WorldDataContainer$CreateWorldObjectEventProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WorldDataContainer$CreateWorldObjectEventProto.class, defaultInstance);
  }

  public static WorldDataContainer$CreateWorldObjectEventProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorldDataContainer$CreateWorldObjectEventProto> PARSER;
}
