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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$ChampionshipDatabaseProto extends GeneratedMessageLite<Database$ChampionshipDatabaseProto, Database$ChampionshipDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int LEAGUES_FIELD_NUMBER = 1;
    public static final int REWARDS_FIELD_NUMBER = 2;
    public static final int SEASONS_FIELD_NUMBER = 3;
    private static final Database$ChampionshipDatabaseProto DEFAULT_INSTANCE = new Database$ChampionshipDatabaseProto();
    private static volatile Parser<Database$ChampionshipDatabaseProto> PARSER;
    private Internal.ProtobufList<ChampionshipContainer$BaseChampLeagueProto> leagues_;
    private Internal.ProtobufList<ChampionshipContainer$BaseChampRewardProto> rewards_;
    private Internal.ProtobufList<ChampionshipContainer$BaseChampSeasonRewardProto> seasons_;

    private Database$ChampionshipDatabaseProto() {
        this.leagues_ = emptyProtobufList();
        this.rewards_ = emptyProtobufList();
        this.seasons_ = emptyProtobufList();
    }

    public List<ChampionshipContainer$BaseChampLeagueProto> getLeaguesList() {
        return this.leagues_;
    }

    public int getLeaguesCount() {
        return this.leagues_.size();
    }

    public ChampionshipContainer$BaseChampLeagueProto getLeagues(int index) {
        return this.leagues_.get(index);
    }

    private void ensureLeaguesIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$BaseChampLeagueProto> tmp = this.leagues_;
        if (!tmp.isModifiable()) {
            this.leagues_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLeagues(int index, ChampionshipContainer$BaseChampLeagueProto value) {
        value.getClass();
        ensureLeaguesIsMutable();
        this.leagues_.set(index, value);
    }

    private void addLeagues(ChampionshipContainer$BaseChampLeagueProto value) {
        value.getClass();
        ensureLeaguesIsMutable();
        this.leagues_.add(value);
    }

    private void addAllLeagues(Iterable<? extends ChampionshipContainer$BaseChampLeagueProto> values) {
        ensureLeaguesIsMutable();
        AbstractMessageLite.addAll(values, this.leagues_);
    }

    private void clearLeagues() {
        this.leagues_ = emptyProtobufList();
    }

    private void removeLeagues(int index) {
        ensureLeaguesIsMutable();
        this.leagues_.remove(index);
    }

    public List<ChampionshipContainer$BaseChampRewardProto> getRewardsList() {
        return this.rewards_;
    }

    public int getRewardsCount() {
        return this.rewards_.size();
    }

    public ChampionshipContainer$BaseChampRewardProto getRewards(int index) {
        return this.rewards_.get(index);
    }

    private void ensureRewardsIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$BaseChampRewardProto> tmp = this.rewards_;
        if (!tmp.isModifiable()) {
            this.rewards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRewards(int index, ChampionshipContainer$BaseChampRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.set(index, value);
    }

    private void addRewards(ChampionshipContainer$BaseChampRewardProto value) {
        value.getClass();
        ensureRewardsIsMutable();
        this.rewards_.add(value);
    }

    private void addAllRewards(Iterable<? extends ChampionshipContainer$BaseChampRewardProto> values) {
        ensureRewardsIsMutable();
        AbstractMessageLite.addAll(values, this.rewards_);
    }

    private void clearRewards() {
        this.rewards_ = emptyProtobufList();
    }

    private void removeRewards(int index) {
        ensureRewardsIsMutable();
        this.rewards_.remove(index);
    }

    public List<ChampionshipContainer$BaseChampSeasonRewardProto> getSeasonsList() {
        return this.seasons_;
    }

    public int getSeasonsCount() {
        return this.seasons_.size();
    }

    public ChampionshipContainer$BaseChampSeasonRewardProto getSeasons(int index) {
        return this.seasons_.get(index);
    }

    private void ensureSeasonsIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$BaseChampSeasonRewardProto> tmp = this.seasons_;
        if (!tmp.isModifiable()) {
            this.seasons_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSeasons(int index, ChampionshipContainer$BaseChampSeasonRewardProto value) {
        value.getClass();
        ensureSeasonsIsMutable();
        this.seasons_.set(index, value);
    }

    private void addSeasons(ChampionshipContainer$BaseChampSeasonRewardProto value) {
        value.getClass();
        ensureSeasonsIsMutable();
        this.seasons_.add(value);
    }

    private void addAllSeasons(Iterable<? extends ChampionshipContainer$BaseChampSeasonRewardProto> values) {
        ensureSeasonsIsMutable();
        AbstractMessageLite.addAll(values, this.seasons_);
    }

    private void clearSeasons() {
        this.seasons_ = emptyProtobufList();
    }

    private void removeSeasons(int index) {
        ensureSeasonsIsMutable();
        this.seasons_.remove(index);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ChampionshipDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$ChampionshipDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$ChampionshipDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$ChampionshipDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$ChampionshipDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u001b", new Object[]{"leagues_", ChampionshipContainer$BaseChampLeagueProto.class, "rewards_", ChampionshipContainer$BaseChampRewardProto.class, "seasons_", ChampionshipContainer$BaseChampSeasonRewardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$ChampionshipDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$ChampionshipDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$ChampionshipDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$ChampionshipDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$ChampionshipDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$ChampionshipDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ChampionshipContainer$BaseChampLeagueProto> getLeaguesList() {
            return java.util.Collections.unmodifiableList(((Database$ChampionshipDatabaseProto) this.instance).getLeaguesList());
        }

        public int getLeaguesCount() {
            return ((Database$ChampionshipDatabaseProto) this.instance).getLeaguesCount();
        }

        public ChampionshipContainer$BaseChampLeagueProto getLeagues(int index) {
            return ((Database$ChampionshipDatabaseProto) this.instance).getLeagues(index);
        }

        public Builder setLeagues(int index, ChampionshipContainer$BaseChampLeagueProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).setLeagues(index, value);
            return this;
        }

        public Builder addLeagues(ChampionshipContainer$BaseChampLeagueProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addLeagues(value);
            return this;
        }

        public Builder addAllLeagues(Iterable<? extends ChampionshipContainer$BaseChampLeagueProto> values) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addAllLeagues(values);
            return this;
        }

        public Builder clearLeagues() {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).clearLeagues();
            return this;
        }

        public Builder removeLeagues(int index) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).removeLeagues(index);
            return this;
        }

        public List<ChampionshipContainer$BaseChampRewardProto> getRewardsList() {
            return java.util.Collections.unmodifiableList(((Database$ChampionshipDatabaseProto) this.instance).getRewardsList());
        }

        public int getRewardsCount() {
            return ((Database$ChampionshipDatabaseProto) this.instance).getRewardsCount();
        }

        public ChampionshipContainer$BaseChampRewardProto getRewards(int index) {
            return ((Database$ChampionshipDatabaseProto) this.instance).getRewards(index);
        }

        public Builder setRewards(int index, ChampionshipContainer$BaseChampRewardProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).setRewards(index, value);
            return this;
        }

        public Builder addRewards(ChampionshipContainer$BaseChampRewardProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addRewards(value);
            return this;
        }

        public Builder addAllRewards(Iterable<? extends ChampionshipContainer$BaseChampRewardProto> values) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addAllRewards(values);
            return this;
        }

        public Builder clearRewards() {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).clearRewards();
            return this;
        }

        public Builder removeRewards(int index) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).removeRewards(index);
            return this;
        }

        public List<ChampionshipContainer$BaseChampSeasonRewardProto> getSeasonsList() {
            return java.util.Collections.unmodifiableList(((Database$ChampionshipDatabaseProto) this.instance).getSeasonsList());
        }

        public int getSeasonsCount() {
            return ((Database$ChampionshipDatabaseProto) this.instance).getSeasonsCount();
        }

        public ChampionshipContainer$BaseChampSeasonRewardProto getSeasons(int index) {
            return ((Database$ChampionshipDatabaseProto) this.instance).getSeasons(index);
        }

        public Builder setSeasons(int index, ChampionshipContainer$BaseChampSeasonRewardProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).setSeasons(index, value);
            return this;
        }

        public Builder addSeasons(ChampionshipContainer$BaseChampSeasonRewardProto value) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addSeasons(value);
            return this;
        }

        public Builder addAllSeasons(Iterable<? extends ChampionshipContainer$BaseChampSeasonRewardProto> values) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).addAllSeasons(values);
            return this;
        }

        public Builder clearSeasons() {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).clearSeasons();
            return this;
        }

        public Builder removeSeasons(int index) {
            copyOnWrite();
            ((Database$ChampionshipDatabaseProto) this.instance).removeSeasons(index);
            return this;
        }
    }
}
