package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseNitroProtoOrBuilder;
import mobi.briderix.racing.android.GeneratedBuilderMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseNitroProto extends GeneratedMessageLite<BaseCarContainer$BaseNitroProto, BaseCarContainer$BaseNitroProto.Builder> implements BaseNitroProtoOrBuilder {
   public static final int BASE_FIELD_NUMBER = 1;
   private BaseCarContainer$BaseUpgradeProto base_;
   public static final int BALLOONVOLUME_FIELD_NUMBER = 2;
   private float balloonVolume_;
   public static final int REFUELINGPRICE_FIELD_NUMBER = 3;
   private int refuelingPrice_;
   public static final int MAXPSI_FIELD_NUMBER = 4;
   private float maxPsi_;
   public static final int MAXTORQUE_FIELD_NUMBER = 5;
   private float maxTorque_;
   private static final BaseCarContainer$BaseNitroProto DEFAULT_INSTANCE = new BaseCarContainer$BaseNitroProto();
   private int bitField0_;
   private static volatile Parser<BaseCarContainer$BaseNitroProto> PARSER;

   private BaseCarContainer$BaseNitroProto() {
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

   public boolean hasBalloonVolume() {
      return (this.bitField0_ & 2) == 2;
   }

   public float getBalloonVolume() {
      return this.balloonVolume_;
   }

   private void setBalloonVolume(float value) {
      this.bitField0_ |= 2;
      this.balloonVolume_ = value;
   }

   private void clearBalloonVolume() {
      this.bitField0_ &= -3;
      this.balloonVolume_ = 0.0F;
   }

   public boolean hasRefuelingPrice() {
      return (this.bitField0_ & 4) == 4;
   }

   public int getRefuelingPrice() {
      return this.refuelingPrice_;
   }

   private void setRefuelingPrice(int value) {
      this.bitField0_ |= 4;
      this.refuelingPrice_ = value;
   }

   private void clearRefuelingPrice() {
      this.bitField0_ &= -5;
      this.refuelingPrice_ = 0;
   }

   public boolean hasMaxPsi() {
      return (this.bitField0_ & 8) == 8;
   }

   public float getMaxPsi() {
      return this.maxPsi_;
   }

   private void setMaxPsi(float value) {
      this.bitField0_ |= 8;
      this.maxPsi_ = value;
   }

   private void clearMaxPsi() {
      this.bitField0_ &= -9;
      this.maxPsi_ = 0.0F;
   }

   public boolean hasMaxTorque() {
      return (this.bitField0_ & 16) == 16;
   }

   public float getMaxTorque() {
      return this.maxTorque_;
   }

   private void setMaxTorque(float value) {
      this.bitField0_ |= 16;
      this.maxTorque_ = value;
   }

   private void clearMaxTorque() {
      this.bitField0_ &= -17;
      this.maxTorque_ = 0.0F;
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseNitroProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseNitroProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseNitroProto.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static BaseCarContainer$BaseNitroProto.Builder newBuilder(BaseCarContainer$BaseNitroProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BaseCarContainer$BaseNitroProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BaseCarContainer$BaseNitroProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BaseCarContainer$BaseNitroProto();
      case NEW_BUILDER:
         return new BaseCarContainer$BaseNitroProto.Builder(null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "base_", "balloonVolume_", "refuelingPrice_", "maxPsi_", "maxTorque_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003\u0005\u1001\u0004", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<BaseCarContainer$BaseNitroProto> parser = PARSER;
         if(parser == null) {
            synchronized(BaseCarContainer$BaseNitroProto.class) {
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
      GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseNitroProto.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseNitroProto, BaseCarContainer$BaseNitroProto.Builder> implements BaseNitroProtoOrBuilder {
      public Builder() {
         super(BaseCarContainer$BaseNitroProto.DEFAULT_INSTANCE);
      }

      // Marker constructor used when dynamicMethod creates a builder.
      public Builder(GeneratedBuilderMarker marker) {
         this();
      }

      public BaseCarContainer$BaseNitroProto.Builder setBalloonVolume(float value) {
         copyOnWrite();
         instance.setBalloonVolume(value);
         return this;
      }

      public BaseCarContainer$BaseNitroProto.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
         copyOnWrite();
         instance.setBase(value);
         return this;
      }

      public BaseCarContainer$BaseNitroProto.Builder setMaxPsi(float value) {
         copyOnWrite();
         instance.setMaxPsi(value);
         return this;
      }

      public BaseCarContainer$BaseNitroProto.Builder setMaxTorque(float value) {
         copyOnWrite();
         instance.setMaxTorque(value);
         return this;
      }

      public BaseCarContainer$BaseNitroProto.Builder setRefuelingPrice(int value) {
         copyOnWrite();
         instance.setRefuelingPrice(value);
         return this;
      }
   }
}
