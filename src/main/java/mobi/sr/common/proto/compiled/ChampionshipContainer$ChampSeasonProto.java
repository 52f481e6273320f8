package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ChampSeasonProtoOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker2;
import com.google.protobuf.Parser;

public final class ChampionshipContainer$ChampSeasonProto extends GeneratedMessageLite<ChampionshipContainer$ChampSeasonProto, ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder> implements ChampSeasonProtoOrBuilder {
   private static final ChampionshipContainer$ChampSeasonProto DEFAULT_INSTANCE = new ChampionshipContainer$ChampSeasonProto();
   public static final int MONTH_FIELD_NUMBER = 2;
   private static volatile Parser<ChampionshipContainer$ChampSeasonProto> PARSER;
   public static final int YEAR_FIELD_NUMBER = 1;
   private int bitField0_;
   private int month_;
   private int year_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$ChampSeasonProto.class, DEFAULT_INSTANCE);
   }

   private ChampionshipContainer$ChampSeasonProto() {
   }

   private void clearMonth() {
      this.bitField0_ &= -3;
      this.month_ = 0;
   }

   private void clearYear() {
      this.bitField0_ &= -2;
      this.year_ = 0;
   }

   public static ChampionshipContainer$ChampSeasonProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder newBuilder() {
      return (ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ChampionshipContainer$ChampSeasonProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<ChampionshipContainer$ChampSeasonProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMonth(int month) {
      this.bitField0_ |= 2;
      this.month_ = month;
   }

   private void setYear(int year) {
      this.bitField0_ |= 1;
      this.year_ = year;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChampionshipContainer$ChampSeasonProto();
      case NEW_BUILDER:
         return new ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder((DefaultConstructorMarker2)null);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "year_", "month_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser once (double-checked locking)
         Parser<ChampionshipContainer$ChampSeasonProto> parser = PARSER;
         if (parser == null) {
            synchronized(ChampionshipContainer$ChampSeasonProto.class) {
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

   public int getMonth() {
      return this.month_;
   }

   public int getYear() {
      return this.year_;
   }

   public boolean hasMonth() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasYear() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder newBuilder(ChampionshipContainer$ChampSeasonProto prototype) {
      return (ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ChampionshipContainer$ChampSeasonProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$ChampSeasonProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class ChampSeasonBuilder extends GeneratedMessageLite.Builder<ChampionshipContainer$ChampSeasonProto, ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder> implements ChampSeasonProtoOrBuilder {
      public ChampSeasonBuilder() {
         super(ChampionshipContainer$ChampSeasonProto.DEFAULT_INSTANCE);
      }

      public ChampSeasonBuilder(DefaultConstructorMarker2 marker) {
         this();
      }

      public ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder setMonth2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$ChampSeasonProto)this.instance).setMonth(value);
         return this;
      }

      public ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder setYear2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$ChampSeasonProto)this.instance).setYear(value);
         return this;
      }
   }
}
