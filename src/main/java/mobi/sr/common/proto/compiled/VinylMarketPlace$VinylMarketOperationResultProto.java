package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.LiteModeSwitchMapC;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VinylMarketPlace$VinylMarketOperationResultProto extends GeneratedMessageLite<VinylMarketPlace$VinylMarketOperationResultProto, VinylMarketPlace$VinylMarketOperationResultProto.Builder> implements MessageLiteOrBuilder {
   public static final int AUTHORID_FIELD_NUMBER = 5;
   private static final VinylMarketPlace$VinylMarketOperationResultProto DEFAULT_INSTANCE;
   public static final int PAINTITEM_FIELD_NUMBER = 2;
   private static volatile Parser<VinylMarketPlace$VinylMarketOperationResultProto> PARSER;
   public static final int PRICE_FIELD_NUMBER = 4;
   public static final int SUCCESS_FIELD_NUMBER = 1;
   public static final int VINYLITEM_FIELD_NUMBER = 3;
   private long authorId_;
   private int bitField0_;
   private Paint$PaintItemProto paintItem_;
   private Money$MoneyProto price_;
   private boolean success_;
   private VinylMarketPlace$VinylItemProto vinylItem_;

   static {
      VinylMarketPlace$VinylMarketOperationResultProto defaultInstance = new VinylMarketPlace$VinylMarketOperationResultProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(VinylMarketPlace$VinylMarketOperationResultProto.class, defaultInstance);
   }

   private VinylMarketPlace$VinylMarketOperationResultProto() {
   }

   private void setAuthorId(long value) {
      this.bitField0_ |= 16;
      this.authorId_ = value;
   }

   private void setPaintItem(Paint$PaintItemProto value) {
      value.getClass();
      this.paintItem_ = value;
      this.bitField0_ |= 2;
   }

   private void setVinylItem(VinylMarketPlace$VinylItemProto value) {
      value.getClass();
      this.vinylItem_ = value;
      this.bitField0_ |= 4;
   }

   private void setPrice(Money$MoneyProto value) {
      value.getClass();
      this.price_ = value;
      this.bitField0_ |= 8;
   }

   private void setSuccess(boolean value) {
      this.bitField0_ |= 1;
      this.success_ = value;
   }

   private void mergePaintItem(Paint$PaintItemProto value) {
      value.getClass();
      Paint$PaintItemProto current = this.paintItem_;
      if(current != null && current != Paint$PaintItemProto.getDefaultInstance()) {
         this.paintItem_ = Paint$PaintItemProto.newBuilder(this.paintItem_).mergeFrom(value).buildPartial();
      } else {
         this.paintItem_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void mergeVinylItem(VinylMarketPlace$VinylItemProto value) {
      value.getClass();
      VinylMarketPlace$VinylItemProto current = this.vinylItem_;
      if(current != null && current != VinylMarketPlace$VinylItemProto.getDefaultInstance()) {
         this.vinylItem_ = VinylMarketPlace$VinylItemProto.newBuilder(this.vinylItem_).mergeFrom(value).buildPartial();
      } else {
         this.vinylItem_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void mergePrice(Money$MoneyProto value) {
      value.getClass();
      Money$MoneyProto current = this.price_;
      if(current != null && current != Money$MoneyProto.getDefaultInstance()) {
         this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
      } else {
         this.price_ = value;
      }

      this.bitField0_ |= 8;
   }

   private void clearAuthorId() {
      this.bitField0_ &= -17;
      this.authorId_ = 0L;
   }

   private void clearPaintItem() {
      this.paintItem_ = null;
      this.bitField0_ &= ~2;
   }

   private void clearPrice() {
      this.price_ = null;
      this.bitField0_ &= ~8;
   }

   private void clearSuccess() {
      this.bitField0_ &= ~1;
      this.success_ = false;
   }

   private void clearVinylItem() {
      this.vinylItem_ = null;
      this.bitField0_ &= ~4;
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto.Builder newBuilder() {
      return (VinylMarketPlace$VinylMarketOperationResultProto.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public long getAuthorId() {
      return this.authorId_;
   }

   public Paint$PaintItemProto getPaintItem() {
      Paint$PaintItemProto paintItem = this.paintItem_;
      if(paintItem == null) {
         paintItem = Paint$PaintItemProto.getDefaultInstance();
      }

      return paintItem;
   }

   public Money$MoneyProto getPrice() {
      Money$MoneyProto price = this.price_;
      if(price == null) {
         price = Money$MoneyProto.getDefaultInstance();
      }

      return price;
   }

   public boolean getSuccess() {
      return this.success_;
   }

   public VinylMarketPlace$VinylItemProto getVinylItem() {
      VinylMarketPlace$VinylItemProto vinylItem = this.vinylItem_;
      if(vinylItem == null) {
         vinylItem = VinylMarketPlace$VinylItemProto.getDefaultInstance();
      }

      return vinylItem;
   }

   public boolean hasAuthorId() {
      boolean present;
      if((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasPaintItem() {
      boolean present;
      if((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasPrice() {
      boolean present;
      if((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasSuccess() {
      boolean present;
      if((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasVinylItem() {
      boolean present;
      if((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto.Builder newBuilder(VinylMarketPlace$VinylMarketOperationResultProto prototype) {
      return (VinylMarketPlace$VinylMarketOperationResultProto.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseDelimitedFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<VinylMarketPlace$VinylMarketOperationResultProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new VinylMarketPlace$VinylMarketOperationResultProto();
      case NEW_BUILDER:
         return new VinylMarketPlace$VinylMarketOperationResultProto.Builder((LiteModeSwitchMapC)null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "success_", "paintItem_", "vinylItem_", "price_", "authorId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1007\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1002\u0004", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking
         Parser<VinylMarketPlace$VinylMarketOperationResultProto> cached = PARSER;
         Parser<VinylMarketPlace$VinylMarketOperationResultProto> parser = cached;
         if(cached == null) {
            synchronized(VinylMarketPlace$VinylMarketOperationResultProto.class) {
               Parser<VinylMarketPlace$VinylMarketOperationResultProto> current = PARSER;
               parser = current;
               if(current == null) {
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

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(InputStream input) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(CodedInputStream input) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VinylMarketPlace$VinylMarketOperationResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VinylMarketPlace$VinylMarketOperationResultProto)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VinylMarketPlace$VinylMarketOperationResultProto, VinylMarketPlace$VinylMarketOperationResultProto.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(VinylMarketPlace$VinylMarketOperationResultProto.DEFAULT_INSTANCE);
      }

      // Marker constructor used by dynamicMethod
      public Builder(LiteModeSwitchMapC marker) {
         this();
      }

      public VinylMarketPlace$VinylMarketOperationResultProto.Builder setAuthorId(long authorId) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylMarketOperationResultProto)this.instance).setAuthorId(authorId);
         return this;
      }

      public VinylMarketPlace$VinylMarketOperationResultProto.Builder setPaintItem(Paint$PaintItemProto paintItem) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylMarketOperationResultProto)this.instance).setPaintItem(paintItem);
         return this;
      }

      public VinylMarketPlace$VinylMarketOperationResultProto.Builder setVinylItem(VinylMarketPlace$VinylItemProto vinylItem) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylMarketOperationResultProto)this.instance).setVinylItem(vinylItem);
         return this;
      }

      public VinylMarketPlace$VinylMarketOperationResultProto.Builder setPrice(Money$MoneyProto price) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylMarketOperationResultProto)this.instance).setPrice(price);
         return this;
      }

      public VinylMarketPlace$VinylMarketOperationResultProto.Builder setSuccess(boolean success) {
         this.copyOnWrite();
         ((VinylMarketPlace$VinylMarketOperationResultProto)this.instance).setSuccess(success);
         return this;
      }
   }
}
