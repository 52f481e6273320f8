package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker2;
import mobi.briderix.racing.android.BaseChampSeasonRewardProtoOrBuilder;
import com.google.protobuf.Parser;

public final class ChampionshipContainer$BaseChampSeasonRewardProto extends GeneratedMessageLite<ChampionshipContainer$BaseChampSeasonRewardProto, ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder> implements BaseChampSeasonRewardProtoOrBuilder {
   public static final int BLACKREWARDID_FIELD_NUMBER = 2;
   public static final int BLUEREWARDID_FIELD_NUMBER = 7;
   public static final int GREENREWARDID_FIELD_NUMBER = 8;
   public static final int ORANGEREWARDID_FIELD_NUMBER = 4;
   private static final ChampionshipContainer$BaseChampSeasonRewardProto DEFAULT_INSTANCE = new ChampionshipContainer$BaseChampSeasonRewardProto();
   private static volatile Parser<ChampionshipContainer$BaseChampSeasonRewardProto> PARSER;
   public static final int REDREWARDID_FIELD_NUMBER = 3;
   public static final int SEASON_FIELD_NUMBER = 1;
   public static final int VIOLETREWARDID_FIELD_NUMBER = 6;
   public static final int WHITEREWARDID_FIELD_NUMBER = 9;
   public static final int YELLOWREWARDID_FIELD_NUMBER = 5;
   private int bitField0_;
   private int blackRewardId_;
   private int blueRewardId_;
   private int greenRewardId_;
   private int orangeRewardId_;
   private int redRewardId_;
   private ChampionshipContainer$ChampSeasonProto season_;
   private int violetRewardId_;
   private int whiteRewardId_;
   private int yellowRewardId_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$BaseChampSeasonRewardProto.class, DEFAULT_INSTANCE);
   }

   private ChampionshipContainer$BaseChampSeasonRewardProto() {
   }

   private void clearBlackRewardId() {
      this.bitField0_ &= -3;
      this.blackRewardId_ = 0;
   }

   private void clearBlueRewardId() {
      this.bitField0_ &= -65;
      this.blueRewardId_ = 0;
   }

   private void clearGreenRewardId() {
      this.bitField0_ &= -129;
      this.greenRewardId_ = 0;
   }

   private void clearOrangeRewardId() {
      this.bitField0_ &= -9;
      this.orangeRewardId_ = 0;
   }

   private void clearRedRewardId() {
      this.bitField0_ &= -5;
      this.redRewardId_ = 0;
   }

   private void clearSeason() {
      this.season_ = null;
      this.bitField0_ &= -2;
   }

   private void clearVioletRewardId() {
      this.bitField0_ &= -33;
      this.violetRewardId_ = 0;
   }

   private void clearWhiteRewardId() {
      this.bitField0_ &= -257;
      this.whiteRewardId_ = 0;
   }

   private void clearYellowRewardId() {
      this.bitField0_ &= -17;
      this.yellowRewardId_ = 0;
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSeason(ChampionshipContainer$ChampSeasonProto season) {
      season.getClass();
      if (this.season_ != null && this.season_ != ChampionshipContainer$ChampSeasonProto.getDefaultInstance()) {
         this.season_ = ChampionshipContainer$ChampSeasonProto.newBuilder(this.season_).mergeFrom(season).buildPartial();
      } else {
         this.season_ = season;
      }

      this.bitField0_ |= 1;
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder newBuilder() {
      return (ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<ChampionshipContainer$BaseChampSeasonRewardProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBlackRewardId(int blackRewardId) {
      this.bitField0_ |= 2;
      this.blackRewardId_ = blackRewardId;
   }

   private void setBlueRewardId(int blueRewardId) {
      this.bitField0_ |= 64;
      this.blueRewardId_ = blueRewardId;
   }

   private void setGreenRewardId(int greenRewardId) {
      this.bitField0_ |= 128;
      this.greenRewardId_ = greenRewardId;
   }

   private void setOrangeRewardId(int orangeRewardId) {
      this.bitField0_ |= 8;
      this.orangeRewardId_ = orangeRewardId;
   }

   private void setRedRewardId(int redRewardId) {
      this.bitField0_ |= 4;
      this.redRewardId_ = redRewardId;
   }

   private void setSeason(ChampionshipContainer$ChampSeasonProto season) {
      season.getClass();
      this.season_ = season;
      this.bitField0_ |= 1;
   }

   private void setVioletRewardId(int violetRewardId) {
      this.bitField0_ |= 32;
      this.violetRewardId_ = violetRewardId;
   }

   private void setWhiteRewardId(int whiteRewardId) {
      this.bitField0_ |= 256;
      this.whiteRewardId_ = whiteRewardId;
   }

   private void setYellowRewardId(int yellowRewardId) {
      this.bitField0_ |= 16;
      this.yellowRewardId_ = yellowRewardId;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ChampionshipContainer$BaseChampSeasonRewardProto();
      case NEW_BUILDER:
         return new ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder((DefaultConstructorMarker2)null);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b",
            new Object[]{"bitField0_", "season_", "blackRewardId_", "redRewardId_", "orangeRewardId_", "yellowRewardId_", "violetRewardId_", "blueRewardId_", "greenRewardId_", "whiteRewardId_"}
         );
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser once (double-checked locking)
         Parser<ChampionshipContainer$BaseChampSeasonRewardProto> parser = PARSER;
         if (parser == null) {
            synchronized(ChampionshipContainer$BaseChampSeasonRewardProto.class) {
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

   public int getBlackRewardId() {
      return this.blackRewardId_;
   }

   public int getBlueRewardId() {
      return this.blueRewardId_;
   }

   public int getGreenRewardId() {
      return this.greenRewardId_;
   }

   public int getOrangeRewardId() {
      return this.orangeRewardId_;
   }

   public int getRedRewardId() {
      return this.redRewardId_;
   }

   public ChampionshipContainer$ChampSeasonProto getSeason() {
      ChampionshipContainer$ChampSeasonProto season = this.season_;
      if (season == null) {
         season = ChampionshipContainer$ChampSeasonProto.getDefaultInstance();
      }

      return season;
   }

   public int getVioletRewardId() {
      return this.violetRewardId_;
   }

   public int getWhiteRewardId() {
      return this.whiteRewardId_;
   }

   public int getYellowRewardId() {
      return this.yellowRewardId_;
   }

   public boolean hasBlackRewardId() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasBlueRewardId() {
      boolean present;
      if ((this.bitField0_ & 64) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasGreenRewardId() {
      boolean present;
      if ((this.bitField0_ & 128) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasOrangeRewardId() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasRedRewardId() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasSeason() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasVioletRewardId() {
      boolean present;
      if ((this.bitField0_ & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasWhiteRewardId() {
      boolean present;
      if ((this.bitField0_ & 256) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasYellowRewardId() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder newBuilder(ChampionshipContainer$BaseChampSeasonRewardProto prototype) {
      return (ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChampionshipContainer$BaseChampSeasonRewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class BaseChampSeasonRewardBuilder extends GeneratedMessageLite.Builder<ChampionshipContainer$BaseChampSeasonRewardProto, ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder> implements BaseChampSeasonRewardProtoOrBuilder {
      public BaseChampSeasonRewardBuilder() {
         super(ChampionshipContainer$BaseChampSeasonRewardProto.DEFAULT_INSTANCE);
      }

      public BaseChampSeasonRewardBuilder(DefaultConstructorMarker2 marker) {
         this();
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setBlackRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setBlackRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setBlueRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setBlueRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setGreenRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setGreenRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setOrangeRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setOrangeRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setRedRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setRedRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setSeason2(ChampionshipContainer$ChampSeasonProto value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setSeason(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setVioletRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setVioletRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setWhiteRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setWhiteRewardId(value);
         return this;
      }

      public ChampionshipContainer$BaseChampSeasonRewardProto.BaseChampSeasonRewardBuilder setYellowRewardId2(int value) {
         this.copyOnWrite();
         ((ChampionshipContainer$BaseChampSeasonRewardProto)this.instance).setYellowRewardId(value);
         return this;
      }
   }
}
