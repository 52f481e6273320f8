package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseProtos$BaseClanTournamentProto extends GeneratedMessageLite<BaseProtos$BaseClanTournamentProto, BaseProtos$BaseClanTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ENTRYFEE_FIELD_NUMBER = 2;
    public static final int BONUSMONEY_FIELD_NUMBER = 3;
    public static final int PRIZEMONEY_FIELD_NUMBER = 4;
    public static final int EXTRACOUNT_FIELD_NUMBER = 5;
    public static final int EXTRALIMIT_FIELD_NUMBER = 6;
    public static final int TIER1ID_FIELD_NUMBER = 7;
    public static final int TIER2ID_FIELD_NUMBER = 8;
    public static final int TIER3ID_FIELD_NUMBER = 9;
    public static final int STARTTIME_FIELD_NUMBER = 10;
    public static final int RACECOUNT_FIELD_NUMBER = 11;
    public static final int RACELIMIT_FIELD_NUMBER = 12;
    public static final int REWARDLIMIT_FIELD_NUMBER = 13;
    public static final int REWARDRANK_FIELD_NUMBER = 14;
    public static final int REWARDCOUNT_FIELD_NUMBER = 15;
    private static final BaseProtos$BaseClanTournamentProto DEFAULT_INSTANCE = new BaseProtos$BaseClanTournamentProto();
    private static volatile Parser<BaseProtos$BaseClanTournamentProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto entryFee_;
    private Money$MoneyProto bonusMoney_;
    private Money$MoneyProto prizeMoney_;
    private int extraCount_;
    private int extraLimit_;
    private int tier1Id_;
    private int tier2Id_;
    private int tier3Id_;
    private int startTime_;
    private int raceCount_;
    private int raceLimit_;
    private int rewardLimit_;
    private int rewardRank_;
    private int rewardCount_;

    private BaseProtos$BaseClanTournamentProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasEntryFee() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getEntryFee() {
        return this.entryFee_ == null ? Money$MoneyProto.getDefaultInstance() : this.entryFee_;
    }

    private void setEntryFee(Money$MoneyProto value) {
        value.getClass();
        this.entryFee_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeEntryFee(Money$MoneyProto value) {
        value.getClass();
        if (this.entryFee_ == null || this.entryFee_ == Money$MoneyProto.getDefaultInstance()) {
            this.entryFee_ = value;
        } else {
            this.entryFee_ = Money$MoneyProto.newBuilder(this.entryFee_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearEntryFee() {
        this.entryFee_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasBonusMoney() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getBonusMoney() {
        return this.bonusMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.bonusMoney_;
    }

    private void setBonusMoney(Money$MoneyProto value) {
        value.getClass();
        this.bonusMoney_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeBonusMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.bonusMoney_ == null || this.bonusMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.bonusMoney_ = value;
        } else {
            this.bonusMoney_ = Money$MoneyProto.newBuilder(this.bonusMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearBonusMoney() {
        this.bonusMoney_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasPrizeMoney() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getPrizeMoney() {
        return this.prizeMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.prizeMoney_;
    }

    private void setPrizeMoney(Money$MoneyProto value) {
        value.getClass();
        this.prizeMoney_ = value;
        this.bitField0_ |= 8;
    }

    private void mergePrizeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.prizeMoney_ == null || this.prizeMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.prizeMoney_ = value;
        } else {
            this.prizeMoney_ = Money$MoneyProto.newBuilder(this.prizeMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearPrizeMoney() {
        this.prizeMoney_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasExtraCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getExtraCount() {
        return this.extraCount_;
    }

    private void setExtraCount(int value) {
        this.bitField0_ |= 16;
        this.extraCount_ = value;
    }

    private void clearExtraCount() {
        this.bitField0_ &= -17;
        this.extraCount_ = 0;
    }

    public boolean hasExtraLimit() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getExtraLimit() {
        return this.extraLimit_;
    }

    private void setExtraLimit(int value) {
        this.bitField0_ |= 32;
        this.extraLimit_ = value;
    }

    private void clearExtraLimit() {
        this.bitField0_ &= -33;
        this.extraLimit_ = 0;
    }

    public boolean hasTier1Id() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getTier1Id() {
        return this.tier1Id_;
    }

    private void setTier1Id(int value) {
        this.bitField0_ |= 64;
        this.tier1Id_ = value;
    }

    private void clearTier1Id() {
        this.bitField0_ &= -65;
        this.tier1Id_ = 0;
    }

    public boolean hasTier2Id() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getTier2Id() {
        return this.tier2Id_;
    }

    private void setTier2Id(int value) {
        this.bitField0_ |= 128;
        this.tier2Id_ = value;
    }

    private void clearTier2Id() {
        this.bitField0_ &= -129;
        this.tier2Id_ = 0;
    }

    public boolean hasTier3Id() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTier3Id() {
        return this.tier3Id_;
    }

    private void setTier3Id(int value) {
        this.bitField0_ |= 256;
        this.tier3Id_ = value;
    }

    private void clearTier3Id() {
        this.bitField0_ &= -257;
        this.tier3Id_ = 0;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(int value) {
        this.bitField0_ |= 512;
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.bitField0_ &= -513;
        this.startTime_ = 0;
    }

    public boolean hasRaceCount() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getRaceCount() {
        return this.raceCount_;
    }

    private void setRaceCount(int value) {
        this.bitField0_ |= 1024;
        this.raceCount_ = value;
    }

    private void clearRaceCount() {
        this.bitField0_ &= -1025;
        this.raceCount_ = 0;
    }

    public boolean hasRaceLimit() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getRaceLimit() {
        return this.raceLimit_;
    }

    private void setRaceLimit(int value) {
        this.bitField0_ |= 2048;
        this.raceLimit_ = value;
    }

    private void clearRaceLimit() {
        this.bitField0_ &= -2049;
        this.raceLimit_ = 0;
    }

    public boolean hasRewardLimit() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getRewardLimit() {
        return this.rewardLimit_;
    }

    private void setRewardLimit(int value) {
        this.bitField0_ |= 4096;
        this.rewardLimit_ = value;
    }

    private void clearRewardLimit() {
        this.bitField0_ &= -4097;
        this.rewardLimit_ = 0;
    }

    public boolean hasRewardRank() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getRewardRank() {
        return this.rewardRank_;
    }

    private void setRewardRank(int value) {
        this.bitField0_ |= 8192;
        this.rewardRank_ = value;
    }

    private void clearRewardRank() {
        this.bitField0_ &= -8193;
        this.rewardRank_ = 0;
    }

    public boolean hasRewardCount() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getRewardCount() {
        return this.rewardCount_;
    }

    private void setRewardCount(int value) {
        this.bitField0_ |= 16384;
        this.rewardCount_ = value;
    }

    private void clearRewardCount() {
        this.bitField0_ &= -16385;
        this.rewardCount_ = 0;
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseClanTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProtos$BaseClanTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProtos$BaseClanTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseProtos$BaseClanTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseProtos$BaseClanTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e", new Object[]{"bitField0_", "id_", "entryFee_", "bonusMoney_", "prizeMoney_", "extraCount_", "extraLimit_", "tier1Id_", "tier2Id_", "tier3Id_", "startTime_", "raceCount_", "raceLimit_", "rewardLimit_", "rewardRank_", "rewardCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseProtos$BaseClanTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseProtos$BaseClanTournamentProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseProtos$BaseClanTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static BaseProtos$BaseClanTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseProtos$BaseClanTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseProtos$BaseClanTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasId();
        }

        public int getId() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearId();
            return this;
        }

        public boolean hasEntryFee() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasEntryFee();
        }

        public Money$MoneyProto getEntryFee() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getEntryFee();
        }

        public Builder setEntryFee(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setEntryFee(value);
            return this;
        }

        public Builder mergeEntryFee(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).mergeEntryFee(value);
            return this;
        }

        public Builder clearEntryFee() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearEntryFee();
            return this;
        }

        public boolean hasBonusMoney() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasBonusMoney();
        }

        public Money$MoneyProto getBonusMoney() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getBonusMoney();
        }

        public Builder setBonusMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setBonusMoney(value);
            return this;
        }

        public Builder mergeBonusMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).mergeBonusMoney(value);
            return this;
        }

        public Builder clearBonusMoney() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearBonusMoney();
            return this;
        }

        public boolean hasPrizeMoney() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasPrizeMoney();
        }

        public Money$MoneyProto getPrizeMoney() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getPrizeMoney();
        }

        public Builder setPrizeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setPrizeMoney(value);
            return this;
        }

        public Builder mergePrizeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).mergePrizeMoney(value);
            return this;
        }

        public Builder clearPrizeMoney() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearPrizeMoney();
            return this;
        }

        public boolean hasExtraCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasExtraCount();
        }

        public int getExtraCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getExtraCount();
        }

        public Builder setExtraCount(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setExtraCount(value);
            return this;
        }

        public Builder clearExtraCount() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearExtraCount();
            return this;
        }

        public boolean hasExtraLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasExtraLimit();
        }

        public int getExtraLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getExtraLimit();
        }

        public Builder setExtraLimit(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setExtraLimit(value);
            return this;
        }

        public Builder clearExtraLimit() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearExtraLimit();
            return this;
        }

        public boolean hasTier1Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasTier1Id();
        }

        public int getTier1Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getTier1Id();
        }

        public Builder setTier1Id(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setTier1Id(value);
            return this;
        }

        public Builder clearTier1Id() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearTier1Id();
            return this;
        }

        public boolean hasTier2Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasTier2Id();
        }

        public int getTier2Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getTier2Id();
        }

        public Builder setTier2Id(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setTier2Id(value);
            return this;
        }

        public Builder clearTier2Id() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearTier2Id();
            return this;
        }

        public boolean hasTier3Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasTier3Id();
        }

        public int getTier3Id() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getTier3Id();
        }

        public Builder setTier3Id(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setTier3Id(value);
            return this;
        }

        public Builder clearTier3Id() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearTier3Id();
            return this;
        }

        public boolean hasStartTime() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasStartTime();
        }

        public int getStartTime() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getStartTime();
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearStartTime();
            return this;
        }

        public boolean hasRaceCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasRaceCount();
        }

        public int getRaceCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getRaceCount();
        }

        public Builder setRaceCount(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setRaceCount(value);
            return this;
        }

        public Builder clearRaceCount() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearRaceCount();
            return this;
        }

        public boolean hasRaceLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasRaceLimit();
        }

        public int getRaceLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getRaceLimit();
        }

        public Builder setRaceLimit(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setRaceLimit(value);
            return this;
        }

        public Builder clearRaceLimit() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearRaceLimit();
            return this;
        }

        public boolean hasRewardLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasRewardLimit();
        }

        public int getRewardLimit() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getRewardLimit();
        }

        public Builder setRewardLimit(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setRewardLimit(value);
            return this;
        }

        public Builder clearRewardLimit() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearRewardLimit();
            return this;
        }

        public boolean hasRewardRank() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasRewardRank();
        }

        public int getRewardRank() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getRewardRank();
        }

        public Builder setRewardRank(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setRewardRank(value);
            return this;
        }

        public Builder clearRewardRank() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearRewardRank();
            return this;
        }

        public boolean hasRewardCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).hasRewardCount();
        }

        public int getRewardCount() {
            return ((BaseProtos$BaseClanTournamentProto) this.instance).getRewardCount();
        }

        public Builder setRewardCount(int value) {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).setRewardCount(value);
            return this;
        }

        public Builder clearRewardCount() {
            copyOnWrite();
            ((BaseProtos$BaseClanTournamentProto) this.instance).clearRewardCount();
            return this;
        }
    }
}
