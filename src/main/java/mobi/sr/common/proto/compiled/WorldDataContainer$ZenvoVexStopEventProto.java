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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorldDataContainer$ZenvoVexStopEventProto extends GeneratedMessageLite<WorldDataContainer$ZenvoVexStopEventProto, WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder> implements MessageLiteOrBuilder {
   private static final WorldDataContainer$ZenvoVexStopEventProto DEFAULT_INSTANCE;
   private static volatile Parser<WorldDataContainer$ZenvoVexStopEventProto> PARSER;
   public static final int ZONETYPE_FIELD_NUMBER = 1;
   private int bitField0_;
   private int zoneType_;

   static {
      WorldDataContainer$ZenvoVexStopEventProto defaultInstance = new WorldDataContainer$ZenvoVexStopEventProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$ZenvoVexStopEventProto.class, defaultInstance);
   }

   private WorldDataContainer$ZenvoVexStopEventProto() {
   }

   private void clearZoneType() {
      this.bitField0_ &= -2;
      this.zoneType_ = 0;
   }

   public static WorldDataContainer$ZenvoVexStopEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder newBuilder() {
      return (WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<WorldDataContainer$ZenvoVexStopEventProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setZoneType(Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
      this.zoneType_ = zoneType.getNumber();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new WorldDataContainer$ZenvoVexStopEventProto();
      case NEW_BUILDER:
         return new WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder(null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "zoneType_", Base$BaseZenvoVexProto.ZenvoVexType.internalGetVerifier()};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // double-checked lazy creation of the shared parser
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(WorldDataContainer$ZenvoVexStopEventProto.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
      Base$BaseZenvoVexProto.ZenvoVexType zoneType = Base$BaseZenvoVexProto.ZenvoVexType.forNumber(this.zoneType_);
      return zoneType == null?Base$BaseZenvoVexProto.ZenvoVexType.SPEED:zoneType;
   }

   public boolean hasZoneType() {
      boolean hasValue;
      if((this.bitField0_ & 1) != 0) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   public static WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder newBuilder(WorldDataContainer$ZenvoVexStopEventProto prototype) {
      return (WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WorldDataContainer$ZenvoVexStopEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class ZenvoVexStopEventBuilder extends GeneratedMessageLite.Builder<WorldDataContainer$ZenvoVexStopEventProto, WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder> implements MessageLiteOrBuilder {
      public ZenvoVexStopEventBuilder(ConstructorMarker marker) {
         this();
      }

      public WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder setZoneType(Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
         this.copyOnWrite();
         ((WorldDataContainer$ZenvoVexStopEventProto)this.instance).setZoneType(zoneType);
         return this;
      }

      public ZenvoVexStopEventBuilder() {
         super(WorldDataContainer$ZenvoVexStopEventProto.DEFAULT_INSTANCE);
      }
   }
}
