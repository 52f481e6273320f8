package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseMassBalanceOrBuilder;
import mobi.briderix.racing.android.GeneratedBuilderMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseMassBalance extends GeneratedMessageLite<BaseCarContainer$BaseMassBalance, BaseCarContainer$BaseMassBalance.Builder> implements BaseMassBalanceOrBuilder {
   public static final int BASE_FIELD_NUMBER = 1;
   private BaseCarContainer$BaseUpgradeProto base_;
   public static final int MASSBALANCE_FIELD_NUMBER = 2;
   private float massBalance_;
   private static final BaseCarContainer$BaseMassBalance DEFAULT_INSTANCE = new BaseCarContainer$BaseMassBalance();
   private int bitField0_;
   private static volatile Parser<BaseCarContainer$BaseMassBalance> PARSER;

   private BaseCarContainer$BaseMassBalance() {
   }

   public boolean hasBase() {
      return (this.bitField0_ & 1) == 1;
   }

   public BaseCarContainer$BaseUpgradeProto getBase() {
      return this.base_ == null?BaseCarContainer$BaseUpgradeProto.getDefaultInstance():this.base_;
   }

   private void setBase(BaseCarContainer$BaseUpgradeProto value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.base_ = value;
         this.bitField0_ |= 1;
      }
   }

   private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         if(this.base_ != null && this.base_ != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
         } else {
            this.base_ = value;
         }

         this.bitField0_ |= 1;
      }
   }

   private void clearBase() {
      this.base_ = null;
      this.bitField0_ &= -2;
   }

   public boolean hasMassBalance() {
      return (this.bitField0_ & 2) == 2;
   }

   public float getMassBalance() {
      return this.massBalance_;
   }

   private void setMassBalance(float value) {
      this.bitField0_ |= 2;
      this.massBalance_ = value;
   }

   private void clearMassBalance() {
      this.bitField0_ &= -3;
      this.massBalance_ = 0.0F;
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseMassBalance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseMassBalance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseMassBalance.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static BaseCarContainer$BaseMassBalance.Builder newBuilder(BaseCarContainer$BaseMassBalance prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BaseCarContainer$BaseMassBalance getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BaseCarContainer$BaseMassBalance> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BaseCarContainer$BaseMassBalance();
      case NEW_BUILDER:
         return new BaseCarContainer$BaseMassBalance.Builder(null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "base_", "massBalance_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<BaseCarContainer$BaseMassBalance> parser = PARSER;
         if(parser == null) {
            synchronized(BaseCarContainer$BaseMassBalance.class) {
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

   static {
      GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseMassBalance.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseMassBalance, BaseCarContainer$BaseMassBalance.Builder> implements BaseMassBalanceOrBuilder {
      public Builder() {
         super(BaseCarContainer$BaseMassBalance.DEFAULT_INSTANCE);
      }

      // Marker constructor used when dynamicMethod creates a builder.
      public Builder(GeneratedBuilderMarker marker) {
         this();
      }

      public BaseCarContainer$BaseMassBalance.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
         copyOnWrite();
         instance.setBase(value);
         return this;
      }

      public BaseCarContainer$BaseMassBalance.Builder setMassBalance(float value) {
         copyOnWrite();
         instance.setMassBalance(value);
         return this;
      }
   }
}
