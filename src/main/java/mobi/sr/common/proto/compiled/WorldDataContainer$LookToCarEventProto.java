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

public final class WorldDataContainer$LookToCarEventProto extends GeneratedMessageLite<WorldDataContainer$LookToCarEventProto, WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder> implements MessageLiteOrBuilder {
   private static final WorldDataContainer$LookToCarEventProto DEFAULT_INSTANCE;
   public static final int LOOKCARID_FIELD_NUMBER = 2;
   public static final int ONLINEMEMBERID_FIELD_NUMBER = 1;
   private static volatile Parser<WorldDataContainer$LookToCarEventProto> PARSER;
   private int bitField0_;
   private long lookCarId_;
   private long onlineMemberId_;

   static {
      WorldDataContainer$LookToCarEventProto defaultInstance = new WorldDataContainer$LookToCarEventProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$LookToCarEventProto.class, defaultInstance);
   }

   private WorldDataContainer$LookToCarEventProto() {
   }

   private void clearLookCarId() {
      this.bitField0_ &= -3;
      this.lookCarId_ = 0L;
   }

   private void clearOnlineMemberId() {
      this.bitField0_ &= -2;
      this.onlineMemberId_ = 0L;
   }

   public static WorldDataContainer$LookToCarEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder newBuilder() {
      return (WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static WorldDataContainer$LookToCarEventProto parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<WorldDataContainer$LookToCarEventProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setLookCarId(long lookCarId) {
      this.bitField0_ |= 2;
      this.lookCarId_ = lookCarId;
   }

   private void setOnlineMemberId(long onlineMemberId) {
      this.bitField0_ |= 1;
      this.onlineMemberId_ = onlineMemberId;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new WorldDataContainer$LookToCarEventProto();
      case NEW_BUILDER:
         return new WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder(null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "onlineMemberId_", "lookCarId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // double-checked lazy creation of the shared parser
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(WorldDataContainer$LookToCarEventProto.class) {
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

   public long getLookCarId() {
      return this.lookCarId_;
   }

   public long getOnlineMemberId() {
      return this.onlineMemberId_;
   }

   public boolean hasLookCarId() {
      boolean hasValue;
      if((this.bitField0_ & 2) != 0) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   public boolean hasOnlineMemberId() {
      boolean hasValue;
      if((this.bitField0_ & 1) != 0) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   public static WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder newBuilder(WorldDataContainer$LookToCarEventProto prototype) {
      return (WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static WorldDataContainer$LookToCarEventProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WorldDataContainer$LookToCarEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class LookToCarEventBuilder extends GeneratedMessageLite.Builder<WorldDataContainer$LookToCarEventProto, WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder> implements MessageLiteOrBuilder {
      public LookToCarEventBuilder(ConstructorMarker marker) {
         this();
      }

      public WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder setLookCarId(long lookCarId) {
         this.copyOnWrite();
         ((WorldDataContainer$LookToCarEventProto)this.instance).setLookCarId(lookCarId);
         return this;
      }

      public WorldDataContainer$LookToCarEventProto.LookToCarEventBuilder setOnlineMemberId(long onlineMemberId) {
         this.copyOnWrite();
         ((WorldDataContainer$LookToCarEventProto)this.instance).setOnlineMemberId(onlineMemberId);
         return this;
      }

      public LookToCarEventBuilder() {
         super(WorldDataContainer$LookToCarEventProto.DEFAULT_INSTANCE);
      }
   }
}
