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

public final class WorldDataContainer$EnterZenvoVexEventProto
    extends GeneratedMessageLite<WorldDataContainer$EnterZenvoVexEventProto, WorldDataContainer$EnterZenvoVexEventProto.EnterZenvoVexEventBuilder>
    implements MessageLiteOrBuilder {
  
  public static Parser<WorldDataContainer$EnterZenvoVexEventProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public static final class EnterZenvoVexEventBuilder
      extends GeneratedMessageLite.Builder<
          WorldDataContainer$EnterZenvoVexEventProto, EnterZenvoVexEventBuilder>
      implements MessageLiteOrBuilder {
    // The marker only tells this constructor apart from the no-argument one.
    public EnterZenvoVexEventBuilder(ConstructorMarker marker) {
      this();
    }

    public EnterZenvoVexEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
  
    
    public EnterZenvoVexEventBuilder setBaseZenvoVex2(Base$BaseZenvoVexProto baseZenvoVex) {
      copyOnWrite();
      instance.setBaseZenvoVex(baseZenvoVex);
      return this;
    }
  }

  
  public static final int BASELIMITZONE_FIELD_NUMBER = 1;
  private Base$BaseZenvoVexProto baseZenvoVex_;
  
  public boolean hasBaseZenvoVex() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Base$BaseZenvoVexProto getBaseZenvoVex() {
    return baseZenvoVex_ == null ? Base$BaseZenvoVexProto.getDefaultInstance() : baseZenvoVex_;
  }
  
  private void setBaseZenvoVex(Base$BaseZenvoVexProto value)
  {
    value.getClass();
    baseZenvoVex_ = value;
    bitField0_ |= 0x00000001;
  }

  private void clearBaseZenvoVex()
  {
    baseZenvoVex_ = null;
    bitField0_ &= ~0x00000001;
  }

  private void mergeBaseZenvoVex(Base$BaseZenvoVexProto value)
  {
    value.getClass();
    if (baseZenvoVex_ != null &&
        baseZenvoVex_ != Base$BaseZenvoVexProto.getDefaultInstance()) {
      baseZenvoVex_ =
        Base$BaseZenvoVexProto.newBuilder(baseZenvoVex_).mergeFrom(value).buildPartial();
    } else {
      baseZenvoVex_ = value;
    }
    bitField0_ |= 0x00000001;
  }


  private WorldDataContainer$EnterZenvoVexEventProto() {
  }
  private int bitField0_;

  public static EnterZenvoVexEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static EnterZenvoVexEventBuilder newBuilder(WorldDataContainer$EnterZenvoVexEventProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto parseFrom(CodedInputStream input,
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
        return new WorldDataContainer$EnterZenvoVexEventProto();
      }
      case NEW_BUILDER: {
        return new WorldDataContainer$EnterZenvoVexEventProto.EnterZenvoVexEventBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "baseZenvoVex_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WorldDataContainer$EnterZenvoVexEventProto> parser = PARSER;
        if (parser == null) {
          synchronized (WorldDataContainer$EnterZenvoVexEventProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<WorldDataContainer$EnterZenvoVexEventProto>(DEFAULT_INSTANCE);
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


  private static final WorldDataContainer$EnterZenvoVexEventProto DEFAULT_INSTANCE;
  static {
    WorldDataContainer$EnterZenvoVexEventProto defaultInstance = new WorldDataContainer$EnterZenvoVexEventProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WorldDataContainer$EnterZenvoVexEventProto.class, defaultInstance);
  }

  public static WorldDataContainer$EnterZenvoVexEventProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorldDataContainer$EnterZenvoVexEventProto> PARSER;
}
