package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class TimersAndCounters$TimersAndCountersProto extends GeneratedMessageLite<TimersAndCounters$TimersAndCountersProto, TimersAndCounters$TimersAndCountersProto.Builder> implements MessageLiteOrBuilder {
    public static final int RESETTIME_FIELD_NUMBER = 1;
    public static final int LASTSYNCTIME_FIELD_NUMBER = 11;
    public static final int TIMERACE_FIELD_NUMBER = 12;
    public static final int TIMERACEEND_FIELD_NUMBER = 13;
    public static final int RATINGRACE_FIELD_NUMBER = 14;
    public static final int RATINGRACEEND_FIELD_NUMBER = 15;
    public static final int CHALLENGERACE_FIELD_NUMBER = 16;
    public static final int CHALLENGERACEEND_FIELD_NUMBER = 17;
    public static final int PURCHASEINDEX_FIELD_NUMBER = 18;
    public static final int EXCHANGE_FIELD_NUMBER = 19;
    public static final int EXCHANGEEND_FIELD_NUMBER = 20;
    public static final int SESSION_FIELD_NUMBER = 21;
    public static final int CHANGE_FIELD_NUMBER = 22;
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
    private Internal.IntList timeRace_;
    private long timeRaceEnd_;
    private Internal.IntList ratingRace_;
    private long ratingRaceEnd_;
    private Internal.IntList challengeRace_;
    private long challengeRaceEnd_;
    private int purchaseIndex_;
    private Internal.IntList exchange_;
    private long exchangeEnd_;
    private Internal.IntList session_;
    private Internal.IntList change_;
    private int initialValue_;
    private int timeRaceBonus_;
    private int extra_;
    private long buySwapEnd_;
    private long sellSwapEnd_;
    private long clanJoinPenaltyEnd_;

    private TimersAndCounters$TimersAndCountersProto() {
        this.timeRace_ = emptyIntList();
        this.ratingRace_ = emptyIntList();
        this.challengeRace_ = emptyIntList();
        this.exchange_ = emptyIntList();
        this.session_ = emptyIntList();
        this.change_ = emptyIntList();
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

    public List<Integer> getTimeRaceList() {
        return this.timeRace_;
    }

    public int getTimeRaceCount() {
        return this.timeRace_.size();
    }

    public int getTimeRace(int index) {
        return this.timeRace_.getInt(index);
    }

    private void ensureTimeRaceIsMutable() {
        Internal.IntList tmp = this.timeRace_;
        if (!tmp.isModifiable()) {
            this.timeRace_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTimeRace(int index, int value) {
        ensureTimeRaceIsMutable();
        this.timeRace_.setInt(index, value);
    }

    private void addTimeRace(int value) {
        ensureTimeRaceIsMutable();
        this.timeRace_.addInt(value);
    }

    private void addAllTimeRace(Iterable<? extends Integer> values) {
        ensureTimeRaceIsMutable();
        AbstractMessageLite.addAll(values, this.timeRace_);
    }

    private void clearTimeRace() {
        this.timeRace_ = emptyIntList();
    }

    public boolean hasTimeRaceEnd() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getTimeRaceEnd() {
        return this.timeRaceEnd_;
    }

    private void setTimeRaceEnd(long value) {
        this.bitField0_ |= 4;
        this.timeRaceEnd_ = value;
    }

    private void clearTimeRaceEnd() {
        this.bitField0_ &= -5;
        this.timeRaceEnd_ = 0L;
    }

    public List<Integer> getRatingRaceList() {
        return this.ratingRace_;
    }

    public int getRatingRaceCount() {
        return this.ratingRace_.size();
    }

    public int getRatingRace(int index) {
        return this.ratingRace_.getInt(index);
    }

    private void ensureRatingRaceIsMutable() {
        Internal.IntList tmp = this.ratingRace_;
        if (!tmp.isModifiable()) {
            this.ratingRace_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRatingRace(int index, int value) {
        ensureRatingRaceIsMutable();
        this.ratingRace_.setInt(index, value);
    }

    private void addRatingRace(int value) {
        ensureRatingRaceIsMutable();
        this.ratingRace_.addInt(value);
    }

    private void addAllRatingRace(Iterable<? extends Integer> values) {
        ensureRatingRaceIsMutable();
        AbstractMessageLite.addAll(values, this.ratingRace_);
    }

    private void clearRatingRace() {
        this.ratingRace_ = emptyIntList();
    }

    public boolean hasRatingRaceEnd() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getRatingRaceEnd() {
        return this.ratingRaceEnd_;
    }

    private void setRatingRaceEnd(long value) {
        this.bitField0_ |= 8;
        this.ratingRaceEnd_ = value;
    }

    private void clearRatingRaceEnd() {
        this.bitField0_ &= -9;
        this.ratingRaceEnd_ = 0L;
    }

    public List<Integer> getChallengeRaceList() {
        return this.challengeRace_;
    }

    public int getChallengeRaceCount() {
        return this.challengeRace_.size();
    }

    public int getChallengeRace(int index) {
        return this.challengeRace_.getInt(index);
    }

    private void ensureChallengeRaceIsMutable() {
        Internal.IntList tmp = this.challengeRace_;
        if (!tmp.isModifiable()) {
            this.challengeRace_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setChallengeRace(int index, int value) {
        ensureChallengeRaceIsMutable();
        this.challengeRace_.setInt(index, value);
    }

    private void addChallengeRace(int value) {
        ensureChallengeRaceIsMutable();
        this.challengeRace_.addInt(value);
    }

    private void addAllChallengeRace(Iterable<? extends Integer> values) {
        ensureChallengeRaceIsMutable();
        AbstractMessageLite.addAll(values, this.challengeRace_);
    }

    private void clearChallengeRace() {
        this.challengeRace_ = emptyIntList();
    }

    public boolean hasChallengeRaceEnd() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getChallengeRaceEnd() {
        return this.challengeRaceEnd_;
    }

    private void setChallengeRaceEnd(long value) {
        this.bitField0_ |= 16;
        this.challengeRaceEnd_ = value;
    }

    private void clearChallengeRaceEnd() {
        this.bitField0_ &= -17;
        this.challengeRaceEnd_ = 0L;
    }

    public boolean hasPurchaseIndex() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getPurchaseIndex() {
        return this.purchaseIndex_;
    }

    private void setPurchaseIndex(int value) {
        this.bitField0_ |= 32;
        this.purchaseIndex_ = value;
    }

    private void clearPurchaseIndex() {
        this.bitField0_ &= -33;
        this.purchaseIndex_ = 0;
    }

    public List<Integer> getExchangeList() {
        return this.exchange_;
    }

    public int getExchangeCount() {
        return this.exchange_.size();
    }

    public int getExchange(int index) {
        return this.exchange_.getInt(index);
    }

    private void ensureExchangeIsMutable() {
        Internal.IntList tmp = this.exchange_;
        if (!tmp.isModifiable()) {
            this.exchange_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setExchange(int index, int value) {
        ensureExchangeIsMutable();
        this.exchange_.setInt(index, value);
    }

    private void addExchange(int value) {
        ensureExchangeIsMutable();
        this.exchange_.addInt(value);
    }

    private void addAllExchange(Iterable<? extends Integer> values) {
        ensureExchangeIsMutable();
        AbstractMessageLite.addAll(values, this.exchange_);
    }

    private void clearExchange() {
        this.exchange_ = emptyIntList();
    }

    public boolean hasExchangeEnd() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getExchangeEnd() {
        return this.exchangeEnd_;
    }

    private void setExchangeEnd(long value) {
        this.bitField0_ |= 64;
        this.exchangeEnd_ = value;
    }

    private void clearExchangeEnd() {
        this.bitField0_ &= -65;
        this.exchangeEnd_ = 0L;
    }

    public List<Integer> getSessionList() {
        return this.session_;
    }

    public int getSessionCount() {
        return this.session_.size();
    }

    public int getSession(int index) {
        return this.session_.getInt(index);
    }

    private void ensureSessionIsMutable() {
        Internal.IntList tmp = this.session_;
        if (!tmp.isModifiable()) {
            this.session_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSession(int index, int value) {
        ensureSessionIsMutable();
        this.session_.setInt(index, value);
    }

    private void addSession(int value) {
        ensureSessionIsMutable();
        this.session_.addInt(value);
    }

    private void addAllSession(Iterable<? extends Integer> values) {
        ensureSessionIsMutable();
        AbstractMessageLite.addAll(values, this.session_);
    }

    private void clearSession() {
        this.session_ = emptyIntList();
    }

    public List<Integer> getChangeList() {
        return this.change_;
    }

    public int getChangeCount() {
        return this.change_.size();
    }

    public int getChange(int index) {
        return this.change_.getInt(index);
    }

    private void ensureChangeIsMutable() {
        Internal.IntList tmp = this.change_;
        if (!tmp.isModifiable()) {
            this.change_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setChange(int index, int value) {
        ensureChangeIsMutable();
        this.change_.setInt(index, value);
    }

    private void addChange(int value) {
        ensureChangeIsMutable();
        this.change_.addInt(value);
    }

    private void addAllChange(Iterable<? extends Integer> values) {
        ensureChangeIsMutable();
        AbstractMessageLite.addAll(values, this.change_);
    }

    private void clearChange() {
        this.change_ = emptyIntList();
    }

    public boolean hasInitialValue() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getInitialValue() {
        return this.initialValue_;
    }

    private void setInitialValue(int value) {
        this.bitField0_ |= 128;
        this.initialValue_ = value;
    }

    private void clearInitialValue() {
        this.bitField0_ &= -129;
        this.initialValue_ = 0;
    }

    public boolean hasTimeRaceBonus() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTimeRaceBonus() {
        return this.timeRaceBonus_;
    }

    private void setTimeRaceBonus(int value) {
        this.bitField0_ |= 256;
        this.timeRaceBonus_ = value;
    }

    private void clearTimeRaceBonus() {
        this.bitField0_ &= -257;
        this.timeRaceBonus_ = 0;
    }

    public boolean hasExtra() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getExtra() {
        return this.extra_;
    }

    private void setExtra(int value) {
        this.bitField0_ |= 512;
        this.extra_ = value;
    }

    private void clearExtra() {
        this.bitField0_ &= -513;
        this.extra_ = 0;
    }

    public boolean hasBuySwapEnd() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getBuySwapEnd() {
        return this.buySwapEnd_;
    }

    private void setBuySwapEnd(long value) {
        this.bitField0_ |= 1024;
        this.buySwapEnd_ = value;
    }

    private void clearBuySwapEnd() {
        this.bitField0_ &= -1025;
        this.buySwapEnd_ = 0L;
    }

    public boolean hasSellSwapEnd() {
        return (this.bitField0_ & 2048) != 0;
    }

    public long getSellSwapEnd() {
        return this.sellSwapEnd_;
    }

    private void setSellSwapEnd(long value) {
        this.bitField0_ |= 2048;
        this.sellSwapEnd_ = value;
    }

    private void clearSellSwapEnd() {
        this.bitField0_ &= -2049;
        this.sellSwapEnd_ = 0L;
    }

    public boolean hasClanJoinPenaltyEnd() {
        return (this.bitField0_ & 4096) != 0;
    }

    public long getClanJoinPenaltyEnd() {
        return this.clanJoinPenaltyEnd_;
    }

    private void setClanJoinPenaltyEnd(long value) {
        this.bitField0_ |= 4096;
        this.clanJoinPenaltyEnd_ = value;
    }

    private void clearClanJoinPenaltyEnd() {
        this.bitField0_ &= -4097;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\0\u0001\u0001\u001c\u0013\0\u0006\0\u0001\u1002\0\u000b\u1002\u0001\f\u0016\r\u1002\u0002\u000e\u0016\u000f\u1002\u0003\u0010\u0016\u0011\u1002\u0004\u0012\u1004\u0005\u0013\u0016\u0014\u1002\u0006\u0015\u0016\u0016\u0016\u0017\u1004\u0007\u0018\u1004\b\u0019\u1004\t\u001a\u1002\n\u001b\u1002\u000b\u001c\u1002\f", new Object[]{"bitField0_", "resetTime_", "lastSyncTime_", "timeRace_", "timeRaceEnd_", "ratingRace_", "ratingRaceEnd_", "challengeRace_", "challengeRaceEnd_", "purchaseIndex_", "exchange_", "exchangeEnd_", "session_", "change_", "initialValue_", "timeRaceBonus_", "extra_", "buySwapEnd_", "sellSwapEnd_", "clanJoinPenaltyEnd_"});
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

    public static final class Builder extends GeneratedMessageLite.Builder<TimersAndCounters$TimersAndCountersProto, Builder> implements MessageLiteOrBuilder {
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

        public List<Integer> getTimeRaceList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRaceList());
        }

        public int getTimeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRaceCount();
        }

        public int getTimeRace(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getTimeRace(index);
        }

        public Builder setTimeRace(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setTimeRace(index, value);
            return this;
        }

        public Builder addTimeRace(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addTimeRace(value);
            return this;
        }

        public Builder addAllTimeRace(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllTimeRace(values);
            return this;
        }

        public Builder clearTimeRace() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearTimeRace();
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

        public List<Integer> getRatingRaceList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getRatingRaceList());
        }

        public int getRatingRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getRatingRaceCount();
        }

        public int getRatingRace(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getRatingRace(index);
        }

        public Builder setRatingRace(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setRatingRace(index, value);
            return this;
        }

        public Builder addRatingRace(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addRatingRace(value);
            return this;
        }

        public Builder addAllRatingRace(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllRatingRace(values);
            return this;
        }

        public Builder clearRatingRace() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearRatingRace();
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

        public List<Integer> getChallengeRaceList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getChallengeRaceList());
        }

        public int getChallengeRaceCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChallengeRaceCount();
        }

        public int getChallengeRace(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChallengeRace(index);
        }

        public Builder setChallengeRace(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setChallengeRace(index, value);
            return this;
        }

        public Builder addChallengeRace(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addChallengeRace(value);
            return this;
        }

        public Builder addAllChallengeRace(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllChallengeRace(values);
            return this;
        }

        public Builder clearChallengeRace() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearChallengeRace();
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

        public List<Integer> getExchangeList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getExchangeList());
        }

        public int getExchangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getExchangeCount();
        }

        public int getExchange(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getExchange(index);
        }

        public Builder setExchange(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setExchange(index, value);
            return this;
        }

        public Builder addExchange(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addExchange(value);
            return this;
        }

        public Builder addAllExchange(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllExchange(values);
            return this;
        }

        public Builder clearExchange() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearExchange();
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

        public List<Integer> getSessionList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getSessionList());
        }

        public int getSessionCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getSessionCount();
        }

        public int getSession(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getSession(index);
        }

        public Builder setSession(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setSession(index, value);
            return this;
        }

        public Builder addSession(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addSession(value);
            return this;
        }

        public Builder addAllSession(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllSession(values);
            return this;
        }

        public Builder clearSession() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearSession();
            return this;
        }

        public List<Integer> getChangeList() {
            return java.util.Collections.unmodifiableList(((TimersAndCounters$TimersAndCountersProto) this.instance).getChangeList());
        }

        public int getChangeCount() {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChangeCount();
        }

        public int getChange(int index) {
            return ((TimersAndCounters$TimersAndCountersProto) this.instance).getChange(index);
        }

        public Builder setChange(int index, int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).setChange(index, value);
            return this;
        }

        public Builder addChange(int value) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addChange(value);
            return this;
        }

        public Builder addAllChange(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).addAllChange(values);
            return this;
        }

        public Builder clearChange() {
            copyOnWrite();
            ((TimersAndCounters$TimersAndCountersProto) this.instance).clearChange();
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
