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

public final class WorldDataContainer$DestroyWorldObjectEventProto
    extends GeneratedMessageLite<WorldDataContainer$DestroyWorldObjectEventProto, WorldDataContainer$DestroyWorldObjectEventProto.DestroyWorldObjectEventBuilder>
    implements MessageLiteOrBuilder {
  
  public static Parser<WorldDataContainer$DestroyWorldObjectEventProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public static final class DestroyWorldObjectEventBuilder
      extends GeneratedMessageLite.Builder<
          WorldDataContainer$DestroyWorldObjectEventProto, DestroyWorldObjectEventBuilder>
      implements MessageLiteOrBuilder {
    // The marker only tells this constructor apart from the no-argument one.
    public DestroyWorldObjectEventBuilder(ConstructorMarker marker) {
      this();
    }

    public DestroyWorldObjectEventBuilder() {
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

  private WorldDataContainer$DestroyWorldObjectEventProto() {
  }
  
  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  public static DestroyWorldObjectEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static DestroyWorldObjectEventBuilder newBuilder(WorldDataContainer$DestroyWorldObjectEventProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto parseFrom(CodedInputStream input,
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
        return new WorldDataContainer$DestroyWorldObjectEventProto();
      }
      case NEW_BUILDER: {
        return new WorldDataContainer$DestroyWorldObjectEventProto.DestroyWorldObjectEventBuilder(null);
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
        Parser<WorldDataContainer$DestroyWorldObjectEventProto> parser = PARSER;
        if (parser == null) {
          synchronized (WorldDataContainer$DestroyWorldObjectEventProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<WorldDataContainer$DestroyWorldObjectEventProto>(DEFAULT_INSTANCE);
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


  private static final WorldDataContainer$DestroyWorldObjectEventProto DEFAULT_INSTANCE;
  static {
    WorldDataContainer$DestroyWorldObjectEventProto defaultInstance = new WorldDataContainer$DestroyWorldObjectEventProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WorldDataContainer$DestroyWorldObjectEventProto.class, defaultInstance);
  }

  public static WorldDataContainer$DestroyWorldObjectEventProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorldDataContainer$DestroyWorldObjectEventProto> PARSER;
}
