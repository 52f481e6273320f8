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

public final class Database$TeamCompetitionRewardsDatabaseProto extends GeneratedMessageLite<Database$TeamCompetitionRewardsDatabaseProto, Database$TeamCompetitionRewardsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int REWARDITEMS_FIELD_NUMBER = 1;
    public static final int RANKREWARDITEMS_FIELD_NUMBER = 2;
    public static final int RANKS_FIELD_NUMBER = 3;
    public static final int CONFIGKEY_FIELD_NUMBER = 4;
    public static final int CONFIGVALUE_FIELD_NUMBER = 5;
    private static final Database$TeamCompetitionRewardsDatabaseProto DEFAULT_INSTANCE = new Database$TeamCompetitionRewardsDatabaseProto();
    private static volatile Parser<Database$TeamCompetitionRewardsDatabaseProto> PARSER;
    private Internal.ProtobufList<Team$ABaseTeamCompetitionRewardProto> rewardItems_;
    private Internal.ProtobufList<Team$ABaseTeamCompetitionRewardProto> rankRewardItems_;
    private Internal.ProtobufList<Team$BaseRankProto> ranks_;
    private Internal.ProtobufList<String> configKey_;
    private Internal.ProtobufList<String> configValue_;

    private Database$TeamCompetitionRewardsDatabaseProto() {
        this.rewardItems_ = emptyProtobufList();
        this.rankRewardItems_ = emptyProtobufList();
        this.ranks_ = emptyProtobufList();
        this.configKey_ = emptyProtobufList();
        this.configValue_ = emptyProtobufList();
    }

    public List<Team$ABaseTeamCompetitionRewardProto> getRewardItemsList() {
        return this.rewardItems_;
    }

    public int getRewardItemsCount() {
        return this.rewardItems_.size();
    }

    public Team$ABaseTeamCompetitionRewardProto getRewardItems(int index) {
        return this.rewardItems_.get(index);
    }

    private void ensureRewardItemsIsMutable() {
        Internal.ProtobufList<Team$ABaseTeamCompetitionRewardProto> tmp = this.rewardItems_;
        if (!tmp.isModifiable()) {
            this.rewardItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRewardItems(int index, Team$ABaseTeamCompetitionRewardProto value) {
        value.getClass();
        ensureRewardItemsIsMutable();
        this.rewardItems_.set(index, value);
    }

    private void addRewardItems(Team$ABaseTeamCompetitionRewardProto value) {
        value.getClass();
        ensureRewardItemsIsMutable();
        this.rewardItems_.add(value);
    }

    private void addAllRewardItems(Iterable<? extends Team$ABaseTeamCompetitionRewardProto> values) {
        ensureRewardItemsIsMutable();
        AbstractMessageLite.addAll(values, this.rewardItems_);
    }

    private void clearRewardItems() {
        this.rewardItems_ = emptyProtobufList();
    }

    private void removeRewardItems(int index) {
        ensureRewardItemsIsMutable();
        this.rewardItems_.remove(index);
    }

    public List<Team$ABaseTeamCompetitionRewardProto> getRankRewardItemsList() {
        return this.rankRewardItems_;
    }

    public int getRankRewardItemsCount() {
        return this.rankRewardItems_.size();
    }

    public Team$ABaseTeamCompetitionRewardProto getRankRewardItems(int index) {
        return this.rankRewardItems_.get(index);
    }

    private void ensureRankRewardItemsIsMutable() {
        Internal.ProtobufList<Team$ABaseTeamCompetitionRewardProto> tmp = this.rankRewardItems_;
        if (!tmp.isModifiable()) {
            this.rankRewardItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRankRewardItems(int index, Team$ABaseTeamCompetitionRewardProto value) {
        value.getClass();
        ensureRankRewardItemsIsMutable();
        this.rankRewardItems_.set(index, value);
    }

    private void addRankRewardItems(Team$ABaseTeamCompetitionRewardProto value) {
        value.getClass();
        ensureRankRewardItemsIsMutable();
        this.rankRewardItems_.add(value);
    }

    private void addAllRankRewardItems(Iterable<? extends Team$ABaseTeamCompetitionRewardProto> values) {
        ensureRankRewardItemsIsMutable();
        AbstractMessageLite.addAll(values, this.rankRewardItems_);
    }

    private void clearRankRewardItems() {
        this.rankRewardItems_ = emptyProtobufList();
    }

    private void removeRankRewardItems(int index) {
        ensureRankRewardItemsIsMutable();
        this.rankRewardItems_.remove(index);
    }

    public List<Team$BaseRankProto> getRanksList() {
        return this.ranks_;
    }

    public int getRanksCount() {
        return this.ranks_.size();
    }

    public Team$BaseRankProto getRanks(int index) {
        return this.ranks_.get(index);
    }

    private void ensureRanksIsMutable() {
        Internal.ProtobufList<Team$BaseRankProto> tmp = this.ranks_;
        if (!tmp.isModifiable()) {
            this.ranks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRanks(int index, Team$BaseRankProto value) {
        value.getClass();
        ensureRanksIsMutable();
        this.ranks_.set(index, value);
    }

    private void addRanks(Team$BaseRankProto value) {
        value.getClass();
        ensureRanksIsMutable();
        this.ranks_.add(value);
    }

    private void addAllRanks(Iterable<? extends Team$BaseRankProto> values) {
        ensureRanksIsMutable();
        AbstractMessageLite.addAll(values, this.ranks_);
    }

    private void clearRanks() {
        this.ranks_ = emptyProtobufList();
    }

    private void removeRanks(int index) {
        ensureRanksIsMutable();
        this.ranks_.remove(index);
    }

    public List<String> getConfigKeyList() {
        return this.configKey_;
    }

    public int getConfigKeyCount() {
        return this.configKey_.size();
    }

    public String getConfigKey(int index) {
        return this.configKey_.get(index);
    }

    private void ensureConfigKeyIsMutable() {
        Internal.ProtobufList<String> tmp = this.configKey_;
        if (!tmp.isModifiable()) {
            this.configKey_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setConfigKey(int index, String value) {
        value.getClass();
        ensureConfigKeyIsMutable();
        this.configKey_.set(index, value);
    }

    private void addConfigKey(String value) {
        value.getClass();
        ensureConfigKeyIsMutable();
        this.configKey_.add(value);
    }

    private void addAllConfigKey(Iterable<? extends String> values) {
        ensureConfigKeyIsMutable();
        AbstractMessageLite.addAll(values, this.configKey_);
    }

    private void clearConfigKey() {
        this.configKey_ = emptyProtobufList();
    }

    public List<String> getConfigValueList() {
        return this.configValue_;
    }

    public int getConfigValueCount() {
        return this.configValue_.size();
    }

    public String getConfigValue(int index) {
        return this.configValue_.get(index);
    }

    private void ensureConfigValueIsMutable() {
        Internal.ProtobufList<String> tmp = this.configValue_;
        if (!tmp.isModifiable()) {
            this.configValue_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setConfigValue(int index, String value) {
        value.getClass();
        ensureConfigValueIsMutable();
        this.configValue_.set(index, value);
    }

    private void addConfigValue(String value) {
        value.getClass();
        ensureConfigValueIsMutable();
        this.configValue_.add(value);
    }

    private void addAllConfigValue(Iterable<? extends String> values) {
        ensureConfigValueIsMutable();
        AbstractMessageLite.addAll(values, this.configValue_);
    }

    private void clearConfigValue() {
        this.configValue_ = emptyProtobufList();
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$TeamCompetitionRewardsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$TeamCompetitionRewardsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\0\u0001\u0005\u0005\0\u0005\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001a\u0005\u001a", new Object[]{"rewardItems_", Team$ABaseTeamCompetitionRewardProto.class, "rankRewardItems_", Team$ABaseTeamCompetitionRewardProto.class, "ranks_", Team$BaseRankProto.class, "configKey_", "configValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$TeamCompetitionRewardsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$TeamCompetitionRewardsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$TeamCompetitionRewardsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$TeamCompetitionRewardsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$TeamCompetitionRewardsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$TeamCompetitionRewardsDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Team$ABaseTeamCompetitionRewardProto> getRewardItemsList() {
            return java.util.Collections.unmodifiableList(((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRewardItemsList());
        }

        public int getRewardItemsCount() {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRewardItemsCount();
        }

        public Team$ABaseTeamCompetitionRewardProto getRewardItems(int index) {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRewardItems(index);
        }

        public Builder setRewardItems(int index, Team$ABaseTeamCompetitionRewardProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).setRewardItems(index, value);
            return this;
        }

        public Builder addRewardItems(Team$ABaseTeamCompetitionRewardProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addRewardItems(value);
            return this;
        }

        public Builder addAllRewardItems(Iterable<? extends Team$ABaseTeamCompetitionRewardProto> values) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addAllRewardItems(values);
            return this;
        }

        public Builder clearRewardItems() {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).clearRewardItems();
            return this;
        }

        public Builder removeRewardItems(int index) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).removeRewardItems(index);
            return this;
        }

        public List<Team$ABaseTeamCompetitionRewardProto> getRankRewardItemsList() {
            return java.util.Collections.unmodifiableList(((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRankRewardItemsList());
        }

        public int getRankRewardItemsCount() {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRankRewardItemsCount();
        }

        public Team$ABaseTeamCompetitionRewardProto getRankRewardItems(int index) {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRankRewardItems(index);
        }

        public Builder setRankRewardItems(int index, Team$ABaseTeamCompetitionRewardProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).setRankRewardItems(index, value);
            return this;
        }

        public Builder addRankRewardItems(Team$ABaseTeamCompetitionRewardProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addRankRewardItems(value);
            return this;
        }

        public Builder addAllRankRewardItems(Iterable<? extends Team$ABaseTeamCompetitionRewardProto> values) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addAllRankRewardItems(values);
            return this;
        }

        public Builder clearRankRewardItems() {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).clearRankRewardItems();
            return this;
        }

        public Builder removeRankRewardItems(int index) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).removeRankRewardItems(index);
            return this;
        }

        public List<Team$BaseRankProto> getRanksList() {
            return java.util.Collections.unmodifiableList(((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRanksList());
        }

        public int getRanksCount() {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRanksCount();
        }

        public Team$BaseRankProto getRanks(int index) {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getRanks(index);
        }

        public Builder setRanks(int index, Team$BaseRankProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).setRanks(index, value);
            return this;
        }

        public Builder addRanks(Team$BaseRankProto value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addRanks(value);
            return this;
        }

        public Builder addAllRanks(Iterable<? extends Team$BaseRankProto> values) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addAllRanks(values);
            return this;
        }

        public Builder clearRanks() {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).clearRanks();
            return this;
        }

        public Builder removeRanks(int index) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).removeRanks(index);
            return this;
        }

        public List<String> getConfigKeyList() {
            return java.util.Collections.unmodifiableList(((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigKeyList());
        }

        public int getConfigKeyCount() {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigKeyCount();
        }

        public String getConfigKey(int index) {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigKey(index);
        }

        public Builder setConfigKey(int index, String value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).setConfigKey(index, value);
            return this;
        }

        public Builder addConfigKey(String value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addConfigKey(value);
            return this;
        }

        public Builder addAllConfigKey(Iterable<? extends String> values) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addAllConfigKey(values);
            return this;
        }

        public Builder clearConfigKey() {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).clearConfigKey();
            return this;
        }

        public List<String> getConfigValueList() {
            return java.util.Collections.unmodifiableList(((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigValueList());
        }

        public int getConfigValueCount() {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigValueCount();
        }

        public String getConfigValue(int index) {
            return ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).getConfigValue(index);
        }

        public Builder setConfigValue(int index, String value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).setConfigValue(index, value);
            return this;
        }

        public Builder addConfigValue(String value) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addConfigValue(value);
            return this;
        }

        public Builder addAllConfigValue(Iterable<? extends String> values) {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).addAllConfigValue(values);
            return this;
        }

        public Builder clearConfigValue() {
            copyOnWrite();
            ((Database$TeamCompetitionRewardsDatabaseProto) this.instance).clearConfigValue();
            return this;
        }
    }
}
