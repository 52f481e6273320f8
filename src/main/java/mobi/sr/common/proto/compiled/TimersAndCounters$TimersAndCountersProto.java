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

public final class TimersAndCounters$TimersAndCountersProto extends GeneratedMessageLite<TimersAndCounters$TimersAndCountersProto, TimersAndCounters$TimersAndCountersProto.Builder> implements MessageLiteOrBuilder {
    public static final int RESETTIME_FIELD_NUMBER = 1;
    public static final int LASTSYNCTIME_FIELD_NUMBER = 11;
    public static final int TIMERACECOUNT_FIELD_NUMBER = 12;
    public static final int TIMERACEEND_FIELD_NUMBER = 13;
    public static final int RATINGRACECOUNT_FIELD_NUMBER = 14;
    public static final int RATINGRACEEND_FIELD_NUMBER = 15;
    public static final int CHALLENGERACECOUNT_FIELD_NUMBER = 16;
    public static final int CHALLENGERACEEND_FIELD_NUMBER = 17;
    public static final int PURCHASEINDEX_FIELD_NUMBER = 18;
    public static final int EXCHANGECOUNT_FIELD_NUMBER = 19;
    public static final int EXCHANGEEND_FIELD_NUMBER = 20;
    public static final int SESSIONCOUNT_FIELD_NUMBER = 21;
    public static final int CHANGECOUNT_FIELD_NUMBER = 22;
    public static final int INITIALVALUE_FIELD_NUMBER = 23;
    public static final int TIMERACEBONUS_FIELD_NUMBER = 24;
    public static final int EXTRA_FIELD_NUMBER = 25;
    public static final int BUYSWAPEND_FIELD_NUMBER = 26;
    public static final int SELLSWAPEND_FIELD_NUMBER = 27;
    public static final int CLANJOINPENALTYEND_FIELD_NUMBER = 28;
    private static final TimersAndCounters$TimersAndCountersProto DEFAULT_INSTANCE = new TimersAndCounters$TimersAndCountersProto();
    private static volatile Parser<TimersAndCounters$TimersAndCountersProto> PARSER;
    private int bitField0_;
    private long resetTime_;
    private long lastSyncTime_;
    private int timeRaceCount_;
    private long timeRaceEnd_;
    private int ratingRaceCount_;
    private long ratingRaceEnd_;
    private int challengeRaceCount_;
    private long challengeRaceEnd_;
    private int purchaseIndex_;
    private int exchangeCount_;
    private long exchangeEnd_;
    private int sessionCount_;
    private int changeCount_;
    private int initialValue_;
    private int timeRaceBonus_;
    private int extra_;
    private long buySwapEnd_;
    private long sellSwapEnd_;
    private long clanJoinPenaltyEnd_;

    private TimersAndCounters$TimersAndCountersProto() {
    }

    public boolean hasResetTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getResetTime() {
        return this.resetTime_;
    }

    private void setResetTime(long value) {
        this.bitField0_ |= 1;
        this.resetTime_ = value;
    }

    private void clearResetTime() {
        this.bitField0_ &= -2;
        this.resetTime_ = 0L;
    }

    public boolean hasLastSyncTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getLastSyncTime() {
        return this.lastSyncTime_;
    }

    private void setLastSyncTime(long value) {
        this.bitField0_ |= 2;
        this.lastSyncTime_ = value;
    }

    private void clearLastSyncTime() {
        this.bitField0_ &= -3;
        this.lastSyncTime_ = 0L;
    }

    public boolean hasTimeRaceCount() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getTimeRaceCount() {
        return this.timeRaceCount_;
    }

    private void setTimeRaceCount(int value) {
        this.bitField0_ |= 4;
        this.timeRaceCount_ = value;
    }

    private void clearTimeRaceCount() {
        this.bitField0_ &= -5;
        this.timeRaceCount_ = 0;
    }

    public boolean hasTimeRaceEnd() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getTimeRaceEnd() {
        return this.timeRaceEnd_;
    }

    private void setTimeRaceEnd(long value) {
        this.bitField0_ |= 8;
        this.timeRaceEnd_ = value;
    }

    private void clearTimeRaceEnd() {
        this.bitField0_ &= -9;
        this.timeRaceEnd_ = 0L;
    }

    public boolean hasRatingRaceCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getRatingRaceCount() {
        return this.ratingRaceCount_;
    }

    private void setRatingRaceCount(int value) {
        this.bitField0_ |= 16;
        this.ratingRaceCount_ = value;
    }

    private void clearRatingRaceCount() {
        this.bitField0_ &= -17;
        this.ratingRaceCount_ = 0;
    }

    public boolean hasRatingRaceEnd() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getRatingRaceEnd() {
        return this.ratingRaceEnd_;
    }

    private void setRatingRaceEnd(long value) {
        this.bitField0_ |= 32;
        this.ratingRaceEnd_ = value;
    }

    private void clearRatingRaceEnd() {
        this.bitField0_ &= -33;
        this.ratingRaceEnd_ = 0L;
    }

    public boolean hasChallengeRaceCount() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getChallengeRaceCount() {
        return this.challengeRaceCount_;
    }

    private void setChallengeRaceCount(int value) {
        this.bitField0_ |= 64;
        this.challengeRaceCount_ = value;
    }

    private void clearChallengeRaceCount() {
        this.bitField0_ &= -65;
        this.challengeRaceCount_ = 0;
    }

    public boolean hasChallengeRaceEnd() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getChallengeRaceEnd() {
        return this.challengeRaceEnd_;
    }

    private void setChallengeRaceEnd(long value) {
        this.bitField0_ |= 128;
        this.challengeRaceEnd_ = value;
    }

    private void clearChallengeRaceEnd() {
        this.bitField0_ &= -129;
        this.challengeRaceEnd_ = 0L;
    }

    public boolean hasPurchaseIndex() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getPurchaseIndex() {
        return this.purchaseIndex_;
    }

    private void setPurchaseIndex(int value) {
        this.bitField0_ |= 256;
        this.purchaseIndex_ = value;
    }

    private void clearPurchaseIndex() {
        this.bitField0_ &= -257;
        this.purchaseIndex_ = 0;
    }

    public boolean hasExchangeCount() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getExchangeCount() {
        return this.exchangeCount_;
    }

    private void setExchangeCount(int value) {
        this.bitField0_ |= 512;
        this.exchangeCount_ = value;
    }

    private void clearExchangeCount() {
        this.bitField0_ &= -513;
        this.exchangeCount_ = 0;
    }

    public boolean hasExchangeEnd() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getExchangeEnd() {
        return this.exchangeEnd_;
    }

    private void setExchangeEnd(long value) {
        this.bitField0_ |= 1024;
        this.exchangeEnd_ = value;
    }

    private void clearExchangeEnd() {
        this.bitField0_ &= -1025;
        this.exchangeEnd_ = 0L;
    }

    public boolean hasSessionCount() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getSessionCount() {
        return this.sessionCount_;
    }

    private void setSessionCount(int value) {
        this.bitField0_ |= 2048;
        this.sessionCount_ = value;
    }

    private void clearSessionCount() {
        this.bitField0_ &= -2049;
        this.sessionCount_ = 0;
    }

    public boolean hasChangeCount() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getChangeCount() {
        return this.changeCount_;
    }

    private void setChangeCount(int value) {
        this.bitField0_ |= 4096;
        this.changeCount_ = value;
    }

    private void clearChangeCount() {
        this.bitField0_ &= -4097;
        this.changeCount_ = 0;
    }

    public boolean hasInitialValue() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getInitialValue() {
        return this.initialValue_;
    }

    private void setInitialValue(int value) {
        this.bitField0_ |= 8192;
        this.initialValue_ = value;
    }

    private void clearInitialValue() {
        this.bitField0_ &= -8193;
        this.initialValue_ = 0;
    }

    public boolean hasTimeRaceBonus() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getTimeRaceBonus() {
        return this.timeRaceBonus_;
    }

    private void setTimeRaceBonus(int value) {
        this.bitField0_ |= 16384;
        this.timeRaceBonus_ = value;
    }

    private void clearTimeRaceBonus() {
        this.bitField0_ &= -16385;
        this.timeRaceBonus_ = 0;
    }

    public boolean hasExtra() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getExtra() {
        return this.extra_;
    }

    private void setExtra(int value) {
        this.bitField0_ |= 32768;
        this.extra_ = value;
    }

    private void clearExtra() {
        this.bitField0_ &= -32769;
        this.extra_ = 0;
    }

    public boolean hasBuySwapEnd() {
        return (this.bitField0_ & 65536) != 0;
    }

    public long getBuySwapEnd() {
        return this.buySwapEnd_;
    }

    private void setBuySwapEnd(long value) {
        this.bitField0_ |= 65536;
        this.buySwapEnd_ = value;
    }

    private void clearBuySwapEnd() {
        this.bitField0_ &= -65537;
        this.buySwapEnd_ = 0L;
    }

    public boolean hasSellSwapEnd() {
        return (this.bitField0_ & 131072) != 0;
    }

    public long getSellSwapEnd() {
        return this.sellSwapEnd_;
    }

    private void setSellSwapEnd(long value) {
        this.bitField0_ |= 131072;
        this.sellSwapEnd_ = value;
    }

    private void clearSellSwapEnd() {
        this.bitField0_ &= -131073;
        this.sellSwapEnd_ = 0L;
    }

    public boolean hasClanJoinPenaltyEnd() {
        return (this.bitField0_ & 262144) != 0;
    }

    public long getClanJoinPenaltyEnd() {
        return this.clanJoinPenaltyEnd_;
    }

    private void setClanJoinPenaltyEnd(long value) {
        this.bitField0_ |= 262144;
        this.clanJoinPenaltyEnd_ = value;
    }

    private void clearClanJoinPenaltyEnd() {
        this.bitField0_ &= -262145;
        this.clanJoinPenaltyEnd_ = 0L;
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimersAndCounters$TimersAndCountersProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimersAndCounters$TimersAndCountersProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimersAndCounters$TimersAndCountersProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimersAndCounters$TimersAndCountersProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimersAndCounters$TimersAndCountersProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\0\u0001\u0001\u001d\u0014\0\0\0\u0001\u1002\0\u000b\u1002\u0001\f\u1004\u0002\r\u1002\u0003\u000e\u1004\u0004\u000f\u1002\u0005\u0010\u1004\u0006\u0011\u1002\u0007\u0012\u1004\b\u0013\u1004\t\u0014\u1002\n\u0015\u1004\u000b\u0016\u1004\f\u0017\u1004\r\u0018\u1004\u000e\u0019\u1004\u000f\u001a\u1002\u0010\u001b\u1002\u0011\u001c\u1002\u0012\u001d\u1002\u0013", new Object[]{"bitField0_", "resetTime_", "lastSyncTime_", "timeRaceCount_", "timeRaceEnd_", "ratingRaceCount_", "ratingRaceEnd_", "challengeRaceCount_", "challengeRaceEnd_", "purchaseIndex_", "exchangeCount_", "exchangeEnd_", "sessionCount_", "changeCount_", "initialValue_", "timeRaceBonus_", "extra_", "buySwapEnd_", "sellSwapEnd_", "clanJoinPenaltyEnd_", "vinylRevokeCooldown_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimersAndCounters$TimersAndCountersProto> parser = PARSER;
                if (parser == null) {
                    synchronized (TimersAndCounters$TimersAndCountersProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TimersAndCounters$TimersAndCountersProto.class, DEFAULT_INSTANCE);
    }

    public static TimersAndCounters$TimersAndCountersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TimersAndCounters$TimersAndCountersProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private long vinylRevokeCooldown_;

    public boolean hasVinylRevokeCooldown() {
        return (this.bitField0_ & 524288) != 0;
    }

    public long getVinylRevokeCooldown() {
        return this.vinylRevokeCooldown_;
    }

    private void setVinylRevokeCooldown(long value) {
        this.bitField0_ |= 524288;
        this.vinylRevokeCooldown_ = value;
    }

    private void clearVinylRevokeCooldown() {
        this.bitField0_ &= -524289;
        this.vinylRevokeCooldown_ = 0L;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<TimersAndCounters$TimersAndCountersProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasVinylRevokeCooldown() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasVinylRevokeCooldown();
        }

        public long getVinylRevokeCooldown() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getVinylRevokeCooldown();
        }

        public Builder setVinylRevokeCooldown(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setVinylRevokeCooldown(value);
            return this;
        }

        public Builder clearVinylRevokeCooldown() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearVinylRevokeCooldown();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasResetTime() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasResetTime();
        }

        public long getResetTime() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getResetTime();
        }

        public Builder setResetTime(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setResetTime(value);
            return this;
        }

        public Builder clearResetTime() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearResetTime();
            return this;
        }

        public boolean hasLastSyncTime() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasLastSyncTime();
        }

        public long getLastSyncTime() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getLastSyncTime();
        }

        public Builder setLastSyncTime(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setLastSyncTime(value);
            return this;
        }

        public Builder clearLastSyncTime() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearLastSyncTime();
            return this;
        }

        public boolean hasTimeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasTimeRaceCount();
        }

        public int getTimeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRaceCount();
        }

        public Builder setTimeRaceCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setTimeRaceCount(value);
            return this;
        }

        public Builder clearTimeRaceCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearTimeRaceCount();
            return this;
        }

        public boolean hasTimeRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasTimeRaceEnd();
        }

        public long getTimeRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRaceEnd();
        }

        public Builder setTimeRaceEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setTimeRaceEnd(value);
            return this;
        }

        public Builder clearTimeRaceEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearTimeRaceEnd();
            return this;
        }

        public boolean hasRatingRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasRatingRaceCount();
        }

        public int getRatingRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getRatingRaceCount();
        }

        public Builder setRatingRaceCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setRatingRaceCount(value);
            return this;
        }

        public Builder clearRatingRaceCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearRatingRaceCount();
            return this;
        }

        public boolean hasRatingRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasRatingRaceEnd();
        }

        public long getRatingRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getRatingRaceEnd();
        }

        public Builder setRatingRaceEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setRatingRaceEnd(value);
            return this;
        }

        public Builder clearRatingRaceEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearRatingRaceEnd();
            return this;
        }

        public boolean hasChallengeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasChallengeRaceCount();
        }

        public int getChallengeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChallengeRaceCount();
        }

        public Builder setChallengeRaceCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setChallengeRaceCount(value);
            return this;
        }

        public Builder clearChallengeRaceCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearChallengeRaceCount();
            return this;
        }

        public boolean hasChallengeRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasChallengeRaceEnd();
        }

        public long getChallengeRaceEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChallengeRaceEnd();
        }

        public Builder setChallengeRaceEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setChallengeRaceEnd(value);
            return this;
        }

        public Builder clearChallengeRaceEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearChallengeRaceEnd();
            return this;
        }

        public boolean hasPurchaseIndex() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasPurchaseIndex();
        }

        public int getPurchaseIndex() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getPurchaseIndex();
        }

        public Builder setPurchaseIndex(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setPurchaseIndex(value);
            return this;
        }

        public Builder clearPurchaseIndex() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearPurchaseIndex();
            return this;
        }

        public boolean hasExchangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasExchangeCount();
        }

        public int getExchangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getExchangeCount();
        }

        public Builder setExchangeCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setExchangeCount(value);
            return this;
        }

        public Builder clearExchangeCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearExchangeCount();
            return this;
        }

        public boolean hasExchangeEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasExchangeEnd();
        }

        public long getExchangeEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getExchangeEnd();
        }

        public Builder setExchangeEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setExchangeEnd(value);
            return this;
        }

        public Builder clearExchangeEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearExchangeEnd();
            return this;
        }

        public boolean hasSessionCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasSessionCount();
        }

        public int getSessionCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getSessionCount();
        }

        public Builder setSessionCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setSessionCount(value);
            return this;
        }

        public Builder clearSessionCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearSessionCount();
            return this;
        }

        public boolean hasChangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasChangeCount();
        }

        public int getChangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChangeCount();
        }

        public Builder setChangeCount(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setChangeCount(value);
            return this;
        }

        public Builder clearChangeCount() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearChangeCount();
            return this;
        }

        public boolean hasInitialValue() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasInitialValue();
        }

        public int getInitialValue() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getInitialValue();
        }

        public Builder setInitialValue(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setInitialValue(value);
            return this;
        }

        public Builder clearInitialValue() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearInitialValue();
            return this;
        }

        public boolean hasTimeRaceBonus() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasTimeRaceBonus();
        }

        public int getTimeRaceBonus() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRaceBonus();
        }

        public Builder setTimeRaceBonus(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setTimeRaceBonus(value);
            return this;
        }

        public Builder clearTimeRaceBonus() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearTimeRaceBonus();
            return this;
        }

        public boolean hasExtra() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasExtra();
        }

        public int getExtra() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getExtra();
        }

        public Builder setExtra(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setExtra(value);
            return this;
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearExtra();
            return this;
        }

        public boolean hasBuySwapEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasBuySwapEnd();
        }

        public long getBuySwapEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getBuySwapEnd();
        }

        public Builder setBuySwapEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setBuySwapEnd(value);
            return this;
        }

        public Builder clearBuySwapEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearBuySwapEnd();
            return this;
        }

        public boolean hasSellSwapEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasSellSwapEnd();
        }

        public long getSellSwapEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getSellSwapEnd();
        }

        public Builder setSellSwapEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setSellSwapEnd(value);
            return this;
        }

        public Builder clearSellSwapEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearSellSwapEnd();
            return this;
        }

        public boolean hasClanJoinPenaltyEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).hasClanJoinPenaltyEnd();
        }

        public long getClanJoinPenaltyEnd() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getClanJoinPenaltyEnd();
        }

        public Builder setClanJoinPenaltyEnd(long value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setClanJoinPenaltyEnd(value);
            return this;
        }

        public Builder clearClanJoinPenaltyEnd() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearClanJoinPenaltyEnd();
            return this;
        }
    }
}
