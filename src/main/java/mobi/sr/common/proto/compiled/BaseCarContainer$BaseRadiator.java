package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseRadiatorOrBuilder;
import mobi.briderix.racing.android.GeneratedBuilderMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseRadiator extends GeneratedMessageLite<BaseCarContainer$BaseRadiator, BaseCarContainer$BaseRadiator.Builder> implements BaseRadiatorOrBuilder {
   public static final int BASE_FIELD_NUMBER = 1;
   public static final int COOLINGRATIO_FIELD_NUMBER = 2;
   private static final BaseCarContainer$BaseRadiator DEFAULT_INSTANCE = new BaseCarContainer$BaseRadiator();
   private static volatile Parser<BaseCarContainer$BaseRadiator> PARSER;
   private int bitField0_;
   private BaseCarContainer$BaseUpgradeProto base_;
   private float coolingRatio_;

   static {
      GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseRadiator.class, DEFAULT_INSTANCE);
   }

   private BaseCarContainer$BaseRadiator() {
   }

   private void clearBase() {
      this.base_ = null;
      this.bitField0_ &= -2;
   }

   private void clearCoolingRatio() {
      this.bitField0_ &= -3;
      this.coolingRatio_ = 0.0F;
   }

   public static BaseCarContainer$BaseRadiator getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
      value.getClass();
      BaseCarContainer$BaseUpgradeProto merged = this.base_;
      if (merged == null || merged == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
         merged = value;
      } else {
         merged = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
      }

      this.base_ = merged;
      this.bitField0_ |= 1;
   }

   public static BaseCarContainer$BaseRadiator.Builder newBuilder() {
      return (BaseCarContainer$BaseRadiator.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BaseCarContainer$BaseRadiator parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<BaseCarContainer$BaseRadiator> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBase(BaseCarContainer$BaseUpgradeProto value) {
      value.getClass();
      this.base_ = value;
      this.bitField0_ |= 1;
   }

   private void setCoolingRatio(float value) {
      this.bitField0_ |= 2;
      this.coolingRatio_ = value;
   }

   @Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BaseCarContainer$BaseRadiator();
      case NEW_BUILDER:
         return new BaseCarContainer$BaseRadiator.Builder(null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "base_", "coolingRatio_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1001\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // the parser is created lazily, with double-checked locking
         Parser<BaseCarContainer$BaseRadiator> parser = PARSER;
         if (parser == null) {
            synchronized(BaseCarContainer$BaseRadiator.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public BaseCarContainer$BaseUpgradeProto getBase() {
      BaseCarContainer$BaseUpgradeProto base = this.base_;
      if (base == null) {
         base = BaseCarContainer$BaseUpgradeProto.getDefaultInstance();
      }

      return base;
   }

   public float getCoolingRatio() {
      return this.coolingRatio_;
   }

   public boolean hasBase() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCoolingRatio() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static BaseCarContainer$BaseRadiator.Builder newBuilder(BaseCarContainer$BaseRadiator prototype) {
      return (BaseCarContainer$BaseRadiator.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BaseCarContainer$BaseRadiator parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseRadiator parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseRadiator, BaseCarContainer$BaseRadiator.Builder> implements BaseRadiatorOrBuilder {
      public Builder() {
         super(BaseCarContainer$BaseRadiator.DEFAULT_INSTANCE);
      }

      public Builder(GeneratedBuilderMarker marker) {
         this();
      }

      public BaseCarContainer$BaseRadiator.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseRadiator)this.instance).setBase(value);
         return this;
      }

      public BaseCarContainer$BaseRadiator.Builder setCoolingRatio(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseRadiator)this.instance).setCoolingRatio(value);
         return this;
      }
   }
}
