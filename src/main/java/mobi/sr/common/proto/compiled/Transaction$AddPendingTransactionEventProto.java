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

public final class Transaction$AddPendingTransactionEventProto extends GeneratedMessageLite<Transaction$AddPendingTransactionEventProto, Transaction$AddPendingTransactionEventProto.Builder> implements MessageLiteOrBuilder {
   private static final Transaction$AddPendingTransactionEventProto DEFAULT_INSTANCE;
   public static final int TRANSACTION_FIELD_NUMBER = 2;
   public static final int UID_FIELD_NUMBER = 1;
   private static volatile Parser<Transaction$AddPendingTransactionEventProto> PARSER;
   private int bitField0_;
   private Transaction$PendingTransactionProto transaction_;
   private long uid_;
   private byte memoizedIsInitialized = 2;

   private Transaction$AddPendingTransactionEventProto() {
   }

   private void clearTransaction() {
      this.transaction_ = null;
      this.bitField0_ &= -3;
   }

   private void clearUid() {
      this.bitField0_ &= -2;
      this.uid_ = 0L;
   }

   public static Transaction$AddPendingTransactionEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeTransaction(Transaction$PendingTransactionProto value) {
      value.getClass();
      if (this.transaction_ != null && this.transaction_ != Transaction$PendingTransactionProto.getDefaultInstance()) {
         this.transaction_ = Transaction$PendingTransactionProto.newBuilder(this.transaction_).mergeFrom(value).buildPartial();
      } else {
         this.transaction_ = value;
      }

      this.bitField0_ |= 2;
   }

   public static Transaction$AddPendingTransactionEventProto.Builder newBuilder() {
      return (Transaction$AddPendingTransactionEventProto.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Transaction$AddPendingTransactionEventProto parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Transaction$AddPendingTransactionEventProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setTransaction(Transaction$PendingTransactionProto value) {
      value.getClass();
      this.transaction_ = value;
      this.bitField0_ |= 2;
   }

   private void setUid(long value) {
      this.bitField0_ |= 1;
      this.uid_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_PARSER:
         Parser<Transaction$AddPendingTransactionEventProto> parser = PARSER;
         if (parser == null) {
            synchronized(Transaction$AddPendingTransactionEventProto.class) {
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
         return Byte.valueOf(this.memoizedIsInitialized);
      case NEW_BUILDER:
         return new Transaction$AddPendingTransactionEventProto.Builder((GeneratedMessageSwitchMap)null);
      case NEW_MUTABLE_INSTANCE:
         return new Transaction$AddPendingTransactionEventProto();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "uid_", "transaction_", "transactionId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1502\0\u0002\u1509\u0001\u0003\u1002\u0002", objects);
      case SET_MEMOIZED_IS_INITIALIZED:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public Transaction$PendingTransactionProto getTransaction() {
      return this.transaction_ == null?Transaction$PendingTransactionProto.getDefaultInstance():this.transaction_;
   }

   public long getUid() {
      return this.uid_;
   }

   public boolean hasTransaction() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasUid() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Transaction$AddPendingTransactionEventProto.Builder newBuilder(Transaction$AddPendingTransactionEventProto prototype) {
      return (Transaction$AddPendingTransactionEventProto.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Transaction$AddPendingTransactionEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Transaction$AddPendingTransactionEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      Transaction$AddPendingTransactionEventProto instance = new Transaction$AddPendingTransactionEventProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Transaction$AddPendingTransactionEventProto.class, instance);
   }
    private long transactionId_;

    public boolean hasTransactionId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTransactionId() {
        return this.transactionId_;
    }

    private void setTransactionId(long value) {
        this.bitField0_ |= 4;
        this.transactionId_ = value;
    }

    private void clearTransactionId() {
        this.bitField0_ &= -5;
        this.transactionId_ = 0L;
    }


   public static final class Builder extends GeneratedMessageLite.Builder<Transaction$AddPendingTransactionEventProto, Transaction$AddPendingTransactionEventProto.Builder> implements MessageLiteOrBuilder {

        public boolean hasTransactionId() {
            return ((Transaction$AddPendingTransactionEventProto) this.instance).hasTransactionId();
        }

        public long getTransactionId() {
            return ((Transaction$AddPendingTransactionEventProto) this.instance).getTransactionId();
        }

        public Builder setTransactionId(long value) {
            copyOnWrite();
            ((Transaction$AddPendingTransactionEventProto) this.instance).setTransactionId(value);
            return this;
        }

        public Builder clearTransactionId() {
            copyOnWrite();
            ((Transaction$AddPendingTransactionEventProto) this.instance).clearTransactionId();
            return this;
        }

        public Builder setTransaction(Transaction$PendingTransactionProto value) {
            copyOnWrite();
            ((Transaction$AddPendingTransactionEventProto) this.instance).setTransaction(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Transaction$AddPendingTransactionEventProto) this.instance).setUid(value);
            return this;
        }

      public Builder() {
         super(Transaction$AddPendingTransactionEventProto.DEFAULT_INSTANCE);
      }

      // The argument is ignored; dynamicMethod passes null here.
      public Builder(GeneratedMessageSwitchMap switchMap) {
         this();
      }
   }
}
