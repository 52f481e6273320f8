package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.PaintItemListener;
import mobi.briderix.racing.android.ProtoModeSwitchMap2;

public final class Lootbox$LootboxProto extends GeneratedMessageLite<Lootbox$LootboxProto, Lootbox$LootboxProto.Builder>
        implements PaintItemListener {
   public static final int BASELOOTBOXID_FIELD_NUMBER = 2;
   private static final Lootbox$LootboxProto DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<Lootbox$LootboxProto> PARSER;
   private int baseLootBoxId_;
   private int bitField0_;
   private long id_;

   public static final class Builder extends GeneratedMessageLite.Builder<Lootbox$LootboxProto, Builder>
           implements PaintItemListener {
      public Builder(ProtoModeSwitchMap2 marker) {
         this();
      }

      public Builder() {
         super(Lootbox$LootboxProto.DEFAULT_INSTANCE);
      }

      public Builder setBaseLootBoxId2(int value) {
         copyOnWrite();
         ((Lootbox$LootboxProto)this.instance).setBaseLootBoxId(value);
         return this;
      }

      public Builder setId17(long value) {
         copyOnWrite();
         ((Lootbox$LootboxProto)this.instance).setId(value);
         return this;
      }
   }

   static {
      DEFAULT_INSTANCE = new Lootbox$LootboxProto();
      GeneratedMessageLite.registerDefaultInstance(Lootbox$LootboxProto.class, DEFAULT_INSTANCE);
   }

   private Lootbox$LootboxProto() {
   }

   private void clearBaseLootBoxId() {
      this.bitField0_ &= -3;
      this.baseLootBoxId_ = 0;
   }

   private void clearId() {
      this.bitField0_ &= -2;
      this.id_ = 0L;
   }

   public static Lootbox$LootboxProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Lootbox$LootboxProto parseDelimitedFrom(InputStream in) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
   }

   public static Lootbox$LootboxProto parseFrom(ByteBuffer dataFragments) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, dataFragments);
   }

   public static Parser<Lootbox$LootboxProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBaseLootBoxId(int value) {
      this.bitField0_ |= 2;
      this.baseLootBoxId_ = value;
   }

   private void setId(long value) {
      this.bitField0_ |= 1;
      this.id_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Lootbox$LootboxProto();
      case NEW_BUILDER:
         return new Builder(null);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "id_", "baseLootBoxId_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Lootbox$LootboxProto> parser = PARSER;
         if(parser == null) {
            synchronized(Lootbox$LootboxProto.class) {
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

   public int getBaseLootBoxId() {
      return this.baseLootBoxId_;
   }

   public long getId() {
      return this.id_;
   }

   public boolean hasBaseLootBoxId() {
      boolean present;
      if((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasId() {
      boolean present;
      if((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static Builder newBuilder(Lootbox$LootboxProto prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Lootbox$LootboxProto parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
   }

   public static Lootbox$LootboxProto parseFrom(ByteBuffer dataFragments, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, dataFragments, extensionRegistry);
   }

   public static Lootbox$LootboxProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Lootbox$LootboxProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Lootbox$LootboxProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Lootbox$LootboxProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Lootbox$LootboxProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Lootbox$LootboxProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Lootbox$LootboxProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Lootbox$LootboxProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
