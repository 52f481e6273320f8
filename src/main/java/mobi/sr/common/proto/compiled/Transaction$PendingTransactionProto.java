package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.PendingBetState;

public final class Transaction$PendingTransactionProto extends GeneratedMessageLite<Transaction$PendingTransactionProto, Transaction$PendingTransactionProto.Builder> implements MessageLiteOrBuilder {
   public static final int DESCRIPTION_FIELD_NUMBER = 4;
   private static final Transaction$PendingTransactionProto DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int MONEY_FIELD_NUMBER = 5;
   private static volatile Parser<Transaction$PendingTransactionProto> PARSER;
   public static final int TIMESTAMP_FIELD_NUMBER = 2;
   public static final int TYPE_FIELD_NUMBER = 3;
   private int bitField0_;
   private String description_ = "";
   private long id_;
   private Money$MoneyProto money_;
   private long timestamp_;
   private int type_;

   private Transaction$PendingTransactionProto() {
   }

   private void clearDescription() {
      this.bitField0_ &= -9;
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearId() {
      this.bitField0_ &= -2;
      this.id_ = 0L;
   }

   private void clearMoney() {
      this.money_ = null;
      this.bitField0_ &= -17;
   }

   private void clearTimestamp() {
      this.bitField0_ &= -3;
      this.timestamp_ = 0L;
   }

   private void clearType() {
      this.bitField0_ &= -5;
      this.type_ = 0;
   }

   public static Transaction$PendingTransactionProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeMoney(Money$MoneyProto value) {
      value.getClass();
      if (this.money_ != null && this.money_ != Money$MoneyProto.getDefaultInstance()) {
         this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
      } else {
         this.money_ = value;
      }

      this.bitField0_ |= 16;
   }

   public static Transaction$PendingTransactionProto.Builder newBuilder() {
      return (Transaction$PendingTransactionProto.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Transaction$PendingTransactionProto parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$PendingTransactionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Transaction$PendingTransactionProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDescription(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.description_ = value;
   }

   private void setDescriptionBytes(ByteString value) {
      this.description_ = value.toStringUtf8();
      this.bitField0_ |= 8;
   }

   private void setId(long value) {
      this.bitField0_ |= 1;
      this.id_ = value;
   }

   private void setMoney(Money$MoneyProto value) {
      value.getClass();
      this.money_ = value;
      this.bitField0_ |= 16;
   }

   private void setTimestamp(long value) {
      this.bitField0_ |= 2;
      this.timestamp_ = value;
   }

   private void setType(PendingBetState value) {
      this.type_ = value.getNumber();
      this.bitField0_ |= 4;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         Parser<Transaction$PendingTransactionProto> parser = PARSER;
         if (parser == null) {
            synchronized(Transaction$PendingTransactionProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case NEW_BUILDER:
         return new Transaction$PendingTransactionProto.Builder((GeneratedMessageSwitchMap)null);
      case NEW_MUTABLE_INSTANCE:
         return new Transaction$PendingTransactionProto();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "id_", "timestamp_", "type_", PendingBetState.validator(), "description_", "money_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u1008\u0003\u0005\u1009\u0004", objects);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getDescription() {
      return this.description_;
   }

   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   public long getId() {
      return this.id_;
   }

   public Money$MoneyProto getMoney() {
      return this.money_ == null?Money$MoneyProto.getDefaultInstance():this.money_;
   }

   public long getTimestamp() {
      return this.timestamp_;
   }

   public PendingBetState getType() {
      PendingBetState result = PendingBetState.forNumber(this.type_);
      if (result == null) {
         result = PendingBetState.PENDING_WIN_BET;
      }

      return result;
   }

   public boolean hasDescription() {
      boolean result;
      if((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasId() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasMoney() {
      boolean result;
      if((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTimestamp() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasType() {
      boolean result;
      if((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Transaction$PendingTransactionProto.Builder newBuilder(Transaction$PendingTransactionProto prototype) {
      return (Transaction$PendingTransactionProto.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Transaction$PendingTransactionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Transaction$PendingTransactionProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$PendingTransactionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Transaction$PendingTransactionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$PendingTransactionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Transaction$PendingTransactionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$PendingTransactionProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$PendingTransactionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Transaction$PendingTransactionProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$PendingTransactionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      Transaction$PendingTransactionProto instance = new Transaction$PendingTransactionProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Transaction$PendingTransactionProto.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Transaction$PendingTransactionProto, Transaction$PendingTransactionProto.Builder> implements MessageLiteOrBuilder {
      public Builder setId(long value) {
         copyOnWrite();
         ((Transaction$PendingTransactionProto) this.instance).setId(value);
         return this;
      }

      public Builder setTimestamp(long value) {
         copyOnWrite();
         ((Transaction$PendingTransactionProto) this.instance).setTimestamp(value);
         return this;
      }

      public Builder setType(PendingBetState value) {
         copyOnWrite();
         ((Transaction$PendingTransactionProto) this.instance).setType(value);
         return this;
      }

      public Builder setMoney(Money$MoneyProto value) {
         copyOnWrite();
         ((Transaction$PendingTransactionProto) this.instance).setMoney(value);
         return this;
      }

      public Builder setDescription(String value) {
         copyOnWrite();
         ((Transaction$PendingTransactionProto) this.instance).setDescription(value);
         return this;
      }

      public Builder() {
         super(Transaction$PendingTransactionProto.DEFAULT_INSTANCE);
      }

      // The argument is ignored; dynamicMethod passes null here.
      public Builder(GeneratedMessageSwitchMap switchMap) {
         this();
      }
   }
}
