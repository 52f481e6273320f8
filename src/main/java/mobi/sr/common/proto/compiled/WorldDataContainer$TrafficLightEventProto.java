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

public final class WorldDataContainer$TrafficLightEventProto extends GeneratedMessageLite<WorldDataContainer$TrafficLightEventProto, WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder> implements MessageLiteOrBuilder {
   private static final WorldDataContainer$TrafficLightEventProto DEFAULT_INSTANCE;
   public static final int INTTRAFFICLIGHTSTATE_FIELD_NUMBER = 1;
   private static volatile Parser<WorldDataContainer$TrafficLightEventProto> PARSER;
   private int bitField0_;
   private int intTrafficLightState_;

   static {
      WorldDataContainer$TrafficLightEventProto defaultInstance = new WorldDataContainer$TrafficLightEventProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$TrafficLightEventProto.class, defaultInstance);
   }

   private WorldDataContainer$TrafficLightEventProto() {
   }

   private void clearIntTrafficLightState() {
      this.bitField0_ &= -2;
      this.intTrafficLightState_ = 0;
   }

   public static WorldDataContainer$TrafficLightEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder newBuilder() {
      return (WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static WorldDataContainer$TrafficLightEventProto parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<WorldDataContainer$TrafficLightEventProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setIntTrafficLightState(int intTrafficLightState) {
      this.bitField0_ |= 1;
      this.intTrafficLightState_ = intTrafficLightState;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new WorldDataContainer$TrafficLightEventProto();
      case NEW_BUILDER:
         return new WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder(null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "intTrafficLightState_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // double-checked lazy creation of the shared parser
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(WorldDataContainer$TrafficLightEventProto.class) {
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

   public int getIntTrafficLightState() {
      return this.intTrafficLightState_;
   }

   public boolean hasIntTrafficLightState() {
      boolean hasValue;
      if((this.bitField0_ & 1) != 0) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   public static WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder newBuilder(WorldDataContainer$TrafficLightEventProto prototype) {
      return (WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static WorldDataContainer$TrafficLightEventProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WorldDataContainer$TrafficLightEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class TrafficLightEventBuilder extends GeneratedMessageLite.Builder<WorldDataContainer$TrafficLightEventProto, WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder> implements MessageLiteOrBuilder {
      public TrafficLightEventBuilder(ConstructorMarker marker) {
         this();
      }

      public WorldDataContainer$TrafficLightEventProto.TrafficLightEventBuilder setIntTrafficLightState(int intTrafficLightState) {
         this.copyOnWrite();
         ((WorldDataContainer$TrafficLightEventProto)this.instance).setIntTrafficLightState(intTrafficLightState);
         return this;
      }

      public TrafficLightEventBuilder() {
         super(WorldDataContainer$TrafficLightEventProto.DEFAULT_INSTANCE);
      }
   }
}
