package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$GlobalClanStatisticProto extends GeneratedMessageLite<Clan$GlobalClanStatisticProto, Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder> implements MessageLiteOrBuilder {
   public static final int BOSSESWINS_FIELD_NUMBER = 5;
   public static final int CLANID_FIELD_NUMBER = 1;
   private static final Clan$GlobalClanStatisticProto DEFAULT_INSTANCE;
   public static final int MAXWEEKLYREGIONSHELD_FIELD_NUMBER = 3;
   public static final int MAXWEEKLYREPUTATION_FIELD_NUMBER = 2;
   private static volatile Parser<Clan$GlobalClanStatisticProto> PARSER;
   public static final int REGIONID_FIELD_NUMBER = 6;
   public static final int REGIONREPUTATION_FIELD_NUMBER = 7;
   public static final int REGIONSGRIP_FIELD_NUMBER = 4;
   private int bitField0_;
   private int bossesWins_;
   private long clanId_;
   private int maxWeeklyRegionsHeld_;
   private long maxWeeklyReputation_;
   private Internal.LongList regionId_ = emptyLongList();
   private Internal.LongList regionReputation_ = emptyLongList();
   private int regionsGrip_;

   static {
      Clan$GlobalClanStatisticProto instance = new Clan$GlobalClanStatisticProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Clan$GlobalClanStatisticProto.class, instance);
   }

   private Clan$GlobalClanStatisticProto() {
   }

   public static void access$1000(Clan$GlobalClanStatisticProto proto) {
      proto.clearBossesWins();
   }

   public static void access$1100(Clan$GlobalClanStatisticProto proto, int index, long value) {
      proto.setRegionId(index, value);
   }

   public static void access$1300(Clan$GlobalClanStatisticProto proto, Iterable values) {
      proto.addAllRegionId(values);
   }

   public static void access$1400(Clan$GlobalClanStatisticProto proto) {
      proto.clearRegionId();
   }

   public static void access$1500(Clan$GlobalClanStatisticProto proto, int index, long value) {
      proto.setRegionReputation(index, value);
   }

   public static void access$1700(Clan$GlobalClanStatisticProto proto, Iterable values) {
      proto.addAllRegionReputation(values);
   }

   public static void access$1800(Clan$GlobalClanStatisticProto proto) {
      proto.clearRegionReputation();
   }

   public static void access$200(Clan$GlobalClanStatisticProto proto) {
      proto.clearClanId();
   }

   public static void access$400(Clan$GlobalClanStatisticProto proto) {
      proto.clearMaxWeeklyReputation();
   }

   public static void access$600(Clan$GlobalClanStatisticProto proto) {
      proto.clearMaxWeeklyRegionsHeld();
   }

   public static void access$800(Clan$GlobalClanStatisticProto proto) {
      proto.clearRegionsGrip();
   }

   private void addAllRegionId(Iterable<? extends Long> values) {
      this.ensureRegionIdIsMutable();
      AbstractMessageLite.addAll(values, this.regionId_);
   }

   private void addAllRegionReputation(Iterable<? extends Long> values) {
      this.ensureRegionReputationIsMutable();
      AbstractMessageLite.addAll(values, this.regionReputation_);
   }

   private void addRegionId(long value) {
      this.ensureRegionIdIsMutable();
      this.regionId_.addLong(value);
   }

   private void addRegionReputation(long value) {
      this.ensureRegionReputationIsMutable();
      this.regionReputation_.addLong(value);
   }

   private void clearBossesWins() {
      this.bitField0_ &= -17;
      this.bossesWins_ = 0;
   }

   private void clearClanId() {
      this.bitField0_ &= -2;
      this.clanId_ = 0L;
   }

   private void clearMaxWeeklyRegionsHeld() {
      this.bitField0_ &= -5;
      this.maxWeeklyRegionsHeld_ = 0;
   }

   private void clearMaxWeeklyReputation() {
      this.bitField0_ &= -3;
      this.maxWeeklyReputation_ = 0L;
   }

   private void clearRegionId() {
      this.regionId_ = emptyLongList();
   }

   private void clearRegionReputation() {
      this.regionReputation_ = emptyLongList();
   }

   private void clearRegionsGrip() {
      this.bitField0_ &= -9;
      this.regionsGrip_ = 0;
   }

   private void ensureRegionIdIsMutable() {
      Internal.LongList list = this.regionId_;
      if (!list.isModifiable()) {
         this.regionId_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureRegionReputationIsMutable() {
      Internal.LongList list = this.regionReputation_;
      if (!list.isModifiable()) {
         this.regionReputation_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static Clan$GlobalClanStatisticProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder newBuilder() {
      return (Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Clan$GlobalClanStatisticProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Clan$GlobalClanStatisticProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBossesWins(int value) {
      this.bitField0_ |= 16;
      this.bossesWins_ = value;
   }

   private void setClanId(long value) {
      this.bitField0_ |= 1;
      this.clanId_ = value;
   }

   private void setMaxWeeklyRegionsHeld(int value) {
      this.bitField0_ |= 4;
      this.maxWeeklyRegionsHeld_ = value;
   }

   private void setMaxWeeklyReputation(long value) {
      this.bitField0_ |= 2;
      this.maxWeeklyReputation_ = value;
   }

   private void setRegionId(int index, long value) {
      this.ensureRegionIdIsMutable();
      this.regionId_.setLong(index, value);
   }

   private void setRegionReputation(int index, long value) {
      this.ensureRegionReputationIsMutable();
      this.regionReputation_.setLong(index, value);
   }

   private void setRegionsGrip(int value) {
      this.bitField0_ |= 8;
      this.regionsGrip_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Clan$GlobalClanStatisticProto();
      case NEW_BUILDER:
         return new Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder((ProtobufBuildSwitch)null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "clanId_", "maxWeeklyReputation_", "maxWeeklyRegionsHeld_", "regionsGrip_", "bossesWins_", "regionId_", "regionReputation_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u0014\u0007\u0014", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Clan$GlobalClanStatisticProto> parser = PARSER;
         if(parser == null) {
            // double-checked lazy creation of the shared parser
            synchronized(Clan$GlobalClanStatisticProto.class) {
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

   public int getBossesWins() {
      return this.bossesWins_;
   }

   public long getClanId() {
      return this.clanId_;
   }

   public int getMaxWeeklyRegionsHeld() {
      return this.maxWeeklyRegionsHeld_;
   }

   public long getMaxWeeklyReputation() {
      return this.maxWeeklyReputation_;
   }

   public long getRegionId(int index) {
      return this.regionId_.getLong(index);
   }

   public int getRegionIdCount() {
      return this.regionId_.size();
   }

   public List<Long> getRegionIdList() {
      return this.regionId_;
   }

   public long getRegionReputation(int index) {
      return this.regionReputation_.getLong(index);
   }

   public int getRegionReputationCount() {
      return this.regionReputation_.size();
   }

   public List<Long> getRegionReputationList() {
      return this.regionReputation_;
   }

   public int getRegionsGrip() {
      return this.regionsGrip_;
   }

   public boolean hasBossesWins() {
      boolean result;
      if((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasClanId() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasMaxWeeklyRegionsHeld() {
      boolean result;
      if((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasMaxWeeklyReputation() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasRegionsGrip() {
      boolean result;
      if((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder newBuilder(Clan$GlobalClanStatisticProto prototype) {
      return (Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Clan$GlobalClanStatisticProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Clan$GlobalClanStatisticProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class GlobalClanStatisticBuilder extends GeneratedMessageLite.Builder<Clan$GlobalClanStatisticProto, Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder> implements MessageLiteOrBuilder {
      public GlobalClanStatisticBuilder() {
         super(Clan$GlobalClanStatisticProto.DEFAULT_INSTANCE);
      }

      public GlobalClanStatisticBuilder(ProtobufBuildSwitch buildSwitch) {
         this();
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder addRegionId(long value) {
         this.copyOnWrite();
         this.instance.addRegionId(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder addRegionReputation(long value) {
         this.copyOnWrite();
         this.instance.addRegionReputation(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder setBossesWins(int value) {
         this.copyOnWrite();
         this.instance.setBossesWins(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder setClanId(long value) {
         this.copyOnWrite();
         this.instance.setClanId(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder setMaxWeeklyRegionsHeld(int value) {
         this.copyOnWrite();
         this.instance.setMaxWeeklyRegionsHeld(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder setMaxWeeklyReputation(long value) {
         this.copyOnWrite();
         this.instance.setMaxWeeklyReputation(value);
         return this;
      }

      public Clan$GlobalClanStatisticProto.GlobalClanStatisticBuilder setRegionsGrip(int value) {
         this.copyOnWrite();
         this.instance.setRegionsGrip(value);
         return this;
      }
   }
}
