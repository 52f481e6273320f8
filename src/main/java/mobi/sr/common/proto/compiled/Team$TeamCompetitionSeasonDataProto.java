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

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class Team$TeamCompetitionSeasonDataProto extends GeneratedMessageLite<Team$TeamCompetitionSeasonDataProto, Team$TeamCompetitionSeasonDataProto.Builder> implements ProtoMessageOrBuilder {
    public static final int BOTLOOSES_FIELD_NUMBER = 10;
    public static final int BOTWINS_FIELD_NUMBER = 9;
    public static final int HIMSEFLOOSES_FIELD_NUMBER = 8;
    public static final int HIMSEFWINS_FIELD_NUMBER = 7;
    public static final int HISTORYRANKID_FIELD_NUMBER = 12;
    public static final int LASTCARID_FIELD_NUMBER = 6;
    public static final int OBTAINEDALLREWARDS_FIELD_NUMBER = 11;
    public static final int OBTAINEDREWARDS_FIELD_NUMBER = 3;
    private static volatile Parser<Team$TeamCompetitionSeasonDataProto> PARSER = null;
    public static final int RANKPOINTS_FIELD_NUMBER = 4;
    public static final int SEASONPOINTS_FIELD_NUMBER = 2;
    public static final int SEASON_FIELD_NUMBER = 5;
    public static final int USERID_FIELD_NUMBER = 1;
    private static final Team$TeamCompetitionSeasonDataProto DEFAULT_INSTANCE = new Team$TeamCompetitionSeasonDataProto();
    private int bitField0_;
    private int botLooses_;
    private int botWins_;
    private int himsefLooses_;
    private int himsefWins_;
    private int historyRankId_;
    private long lastCarId_;
    private boolean obtainedAllRewards_;
    private int rankPoints_;
    private int seasonPoints_;
    private ChampionshipContainer$ChampSeasonProto season_;
    private long userId_;
    private Internal.IntList obtainedRewards_ = GeneratedMessageLite.emptyIntList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Team$TeamCompetitionSeasonDataProto, Builder> implements ProtoMessageOrBuilder {
        public Builder(GeneratedMessageSwitchMap4 x) {
            this();
        }

        public Builder() {
            super(Team$TeamCompetitionSeasonDataProto.DEFAULT_INSTANCE);
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setUserId(value);
            return this;
        }

        public Builder setSeasonPoints(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setSeasonPoints(value);
            return this;
        }

        public Builder addAllObtainedRewards(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).addAllObtainedRewards(values);
            return this;
        }

        public Builder setRankPoints(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setRankPoints(value);
            return this;
        }

        public Builder setSeason(ChampionshipContainer$ChampSeasonProto value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setSeason(value);
            return this;
        }

        public Builder setLastCarId(long value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setLastCarId(value);
            return this;
        }

        public Builder setHimsefWins(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setHimsefWins(value);
            return this;
        }

        public Builder setHimsefLooses(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setHimsefLooses(value);
            return this;
        }

        public Builder setBotWins(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setBotWins(value);
            return this;
        }

        public Builder setBotLooses(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setBotLooses(value);
            return this;
        }

        public Builder setObtainedAllRewards(boolean value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setObtainedAllRewards(value);
            return this;
        }

        public Builder setHistoryRankId(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonDataProto) this.instance).setHistoryRankId(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Team$TeamCompetitionSeasonDataProto.class, DEFAULT_INSTANCE);
    }

    private Team$TeamCompetitionSeasonDataProto() {
    }

    public static Team$TeamCompetitionSeasonDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 1;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= ~1;
        this.userId_ = 0L;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setSeasonPoints(int value) {
        this.bitField0_ |= 2;
        this.seasonPoints_ = value;
    }

    private void clearSeasonPoints() {
        this.bitField0_ &= ~2;
        this.seasonPoints_ = 0;
    }

    public boolean hasSeasonPoints() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getSeasonPoints() {
        return this.seasonPoints_;
    }

    private void ensureObtainedRewardsIsMutable() {
        Internal.IntList tmp = this.obtainedRewards_;
        if (!tmp.isModifiable()) {
            this.obtainedRewards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setObtainedRewards(int index, int value) {
        ensureObtainedRewardsIsMutable();
        this.obtainedRewards_.setInt(index, value);
    }

    private void addObtainedRewards(int value) {
        ensureObtainedRewardsIsMutable();
        this.obtainedRewards_.addInt(value);
    }

    private void addAllObtainedRewards(Iterable<? extends Integer> values) {
        ensureObtainedRewardsIsMutable();
        AbstractMessageLite.addAll(values, this.obtainedRewards_);
    }

    private void clearObtainedRewards() {
        this.obtainedRewards_ = GeneratedMessageLite.emptyIntList();
    }

    public List<Integer> getObtainedRewardsList() {
        return this.obtainedRewards_;
    }

    public int getObtainedRewardsCount() {
        return this.obtainedRewards_.size();
    }

    public int getObtainedRewards(int index) {
        return this.obtainedRewards_.getInt(index);
    }

    private void setRankPoints(int value) {
        this.bitField0_ |= 4;
        this.rankPoints_ = value;
    }

    private void clearRankPoints() {
        this.bitField0_ &= ~4;
        this.rankPoints_ = 0;
    }

    public boolean hasRankPoints() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getRankPoints() {
        return this.rankPoints_;
    }

    private void setSeason(ChampionshipContainer$ChampSeasonProto value) {
        value.getClass();
        this.season_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeSeason(ChampionshipContainer$ChampSeasonProto value) {
        value.getClass();
        if (this.season_ == null || this.season_ == ChampionshipContainer$ChampSeasonProto.getDefaultInstance()) {
            this.season_ = value;
        } else {
            this.season_ = ChampionshipContainer$ChampSeasonProto.newBuilder(this.season_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearSeason() {
        this.season_ = null;
        this.bitField0_ &= ~8;
    }

    public boolean hasSeason() {
        return (this.bitField0_ & 8) != 0;
    }

    public ChampionshipContainer$ChampSeasonProto getSeason() {
        return this.season_ == null ? ChampionshipContainer$ChampSeasonProto.getDefaultInstance() : this.season_;
    }

    private void setLastCarId(long value) {
        this.bitField0_ |= 16;
        this.lastCarId_ = value;
    }

    private void clearLastCarId() {
        this.bitField0_ &= ~16;
        this.lastCarId_ = 0L;
    }

    public boolean hasLastCarId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getLastCarId() {
        return this.lastCarId_;
    }

    private void setHimsefWins(int value) {
        this.bitField0_ |= 32;
        this.himsefWins_ = value;
    }

    private void clearHimsefWins() {
        this.bitField0_ &= ~32;
        this.himsefWins_ = 0;
    }

    public boolean hasHimsefWins() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getHimsefWins() {
        return this.himsefWins_;
    }

    private void setHimsefLooses(int value) {
        this.bitField0_ |= 64;
        this.himsefLooses_ = value;
    }

    private void clearHimsefLooses() {
        this.bitField0_ &= ~64;
        this.himsefLooses_ = 0;
    }

    public boolean hasHimsefLooses() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getHimsefLooses() {
        return this.himsefLooses_;
    }

    private void setBotWins(int value) {
        this.bitField0_ |= 128;
        this.botWins_ = value;
    }

    private void clearBotWins() {
        this.bitField0_ &= ~128;
        this.botWins_ = 0;
    }

    public boolean hasBotWins() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getBotWins() {
        return this.botWins_;
    }

    private void setBotLooses(int value) {
        this.bitField0_ |= 256;
        this.botLooses_ = value;
    }

    private void clearBotLooses() {
        this.bitField0_ &= ~256;
        this.botLooses_ = 0;
    }

    public boolean hasBotLooses() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getBotLooses() {
        return this.botLooses_;
    }

    private void setObtainedAllRewards(boolean value) {
        this.bitField0_ |= 512;
        this.obtainedAllRewards_ = value;
    }

    private void clearObtainedAllRewards() {
        this.bitField0_ &= ~512;
        this.obtainedAllRewards_ = false;
    }

    public boolean hasObtainedAllRewards() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean getObtainedAllRewards() {
        return this.obtainedAllRewards_;
    }

    private void setHistoryRankId(int value) {
        this.bitField0_ |= 1024;
        this.historyRankId_ = value;
    }

    private void clearHistoryRankId() {
        this.bitField0_ &= ~1024;
        this.historyRankId_ = 0;
    }

    public boolean hasHistoryRankId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getHistoryRankId() {
        return this.historyRankId_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TeamCompetitionSeasonDataProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Field names in the order the lite runtime's layout descriptor refers to them
                Object[] objects = {"bitField0_", "userId_", "seasonPoints_", "obtainedRewards_", "rankPoints_", "season_", "lastCarId_", "himsefWins_", "himsefLooses_", "botWins_", "botLooses_", "obtainedAllRewards_", "historyRankId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\u0001\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u0016\u0004\u1004\u0002\u0005\u1009\u0003\u0006\u1002\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u1004\u0007\n\u1004\b\u000b\u1007\t\f\u1004\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TeamCompetitionSeasonDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TeamCompetitionSeasonDataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
    }

    public static Builder newBuilder(Team$TeamCompetitionSeasonDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$TeamCompetitionSeasonDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Team$TeamCompetitionSeasonDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
