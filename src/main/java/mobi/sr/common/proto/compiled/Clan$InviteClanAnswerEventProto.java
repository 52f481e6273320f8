package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$InviteClanAnswerEventProto extends GeneratedMessageLite<Clan$InviteClanAnswerEventProto, Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder> implements MessageLiteOrBuilder {
   public static final int CANJOIN_FIELD_NUMBER = 2;
   private static final Clan$InviteClanAnswerEventProto DEFAULT_INSTANCE;
   public static final int INVITERID_FIELD_NUMBER = 1;
   private static volatile Parser<Clan$InviteClanAnswerEventProto> PARSER;
   private int bitField0_;
   private boolean canJoin_;
   private long inviterId_;

   static {
      Clan$InviteClanAnswerEventProto instance = new Clan$InviteClanAnswerEventProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Clan$InviteClanAnswerEventProto.class, instance);
   }

   private Clan$InviteClanAnswerEventProto() {
   }

   public static void access$23100(Clan$InviteClanAnswerEventProto proto) {
      proto.clearInviterId();
   }

   public static void access$23300(Clan$InviteClanAnswerEventProto proto) {
      proto.clearCanJoin();
   }

   private void clearCanJoin() {
      this.bitField0_ &= -3;
      this.canJoin_ = false;
   }

   private void clearInviterId() {
      this.bitField0_ &= -2;
      this.inviterId_ = 0L;
   }

   public static Clan$InviteClanAnswerEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder newBuilder() {
      return (Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Clan$InviteClanAnswerEventProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Clan$InviteClanAnswerEventProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCanJoin(boolean value) {
      this.bitField0_ |= 2;
      this.canJoin_ = value;
   }

   private void setInviterId(long value) {
      this.bitField0_ |= 1;
      this.inviterId_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Clan$InviteClanAnswerEventProto();
      case NEW_BUILDER:
         return new Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder((ProtobufBuildSwitch)null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "inviterId_", "canJoin_", "timestamp_", "result_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1007\u0003", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Clan$InviteClanAnswerEventProto> parser = PARSER;
         if(parser == null) {
            // double-checked lazy creation of the shared parser
            synchronized(Clan$InviteClanAnswerEventProto.class) {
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

   public boolean getCanJoin() {
      return this.canJoin_;
   }

   public long getInviterId() {
      return this.inviterId_;
   }

   public boolean hasCanJoin() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasInviterId() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder newBuilder(Clan$InviteClanAnswerEventProto prototype) {
      return (Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Clan$InviteClanAnswerEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$InviteClanAnswerEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
    private long timestamp_;
    private boolean result_;

    public boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 4;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getResult() {
        return this.result_;
    }

    private void setResult(boolean value) {
        this.bitField0_ |= 8;
        this.result_ = value;
    }

    private void clearResult() {
        this.bitField0_ &= -9;
        this.result_ = false;
    }


   public static final class InviteClanAnswerEventBuilder extends GeneratedMessageLite.Builder<Clan$InviteClanAnswerEventProto, Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder> implements MessageLiteOrBuilder {

        public boolean hasTimestamp() {
            return ((Clan$InviteClanAnswerEventProto) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((Clan$InviteClanAnswerEventProto) this.instance).getTimestamp();
        }

        public InviteClanAnswerEventBuilder setTimestamp(long value) {
            copyOnWrite();
            ((Clan$InviteClanAnswerEventProto) this.instance).setTimestamp(value);
            return this;
        }

        public InviteClanAnswerEventBuilder clearTimestamp() {
            copyOnWrite();
            ((Clan$InviteClanAnswerEventProto) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasResult() {
            return ((Clan$InviteClanAnswerEventProto) this.instance).hasResult();
        }

        public boolean getResult() {
            return ((Clan$InviteClanAnswerEventProto) this.instance).getResult();
        }

        public InviteClanAnswerEventBuilder setResult(boolean value) {
            copyOnWrite();
            ((Clan$InviteClanAnswerEventProto) this.instance).setResult(value);
            return this;
        }

        public InviteClanAnswerEventBuilder clearResult() {
            copyOnWrite();
            ((Clan$InviteClanAnswerEventProto) this.instance).clearResult();
            return this;
        }

      public InviteClanAnswerEventBuilder() {
         super(Clan$InviteClanAnswerEventProto.DEFAULT_INSTANCE);
      }

      public InviteClanAnswerEventBuilder(ProtobufBuildSwitch buildSwitch) {
         this();
      }

      public Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder setCanJoin(boolean value) {
         this.copyOnWrite();
         this.instance.setCanJoin(value);
         return this;
      }

      public Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder setInviterId(long value) {
         this.copyOnWrite();
         this.instance.setInviterId(value);
         return this;
      }
   }
}
