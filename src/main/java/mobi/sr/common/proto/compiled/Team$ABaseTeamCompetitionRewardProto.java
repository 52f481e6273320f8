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

import mobi.briderix.racing.android.ABaseTeamCompetitionRewardProtoOrBuilder;
import mobi.briderix.racing.android.BaseThingKeyProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Team$ABaseTeamCompetitionRewardProto extends GeneratedMessageLite<Team$ABaseTeamCompetitionRewardProto, Team$ABaseTeamCompetitionRewardProto.Builder> implements ABaseTeamCompetitionRewardProtoOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    private static final Team$ABaseTeamCompetitionRewardProto DEFAULT_INSTANCE = new Team$ABaseTeamCompetitionRewardProto();
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int MONEY_FIELD_NUMBER = 1;
    private static volatile Parser<Team$ABaseTeamCompetitionRewardProto> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 4;
    private int bitField0_;
    private Internal.IntList count_ = emptyIntList();
    private Internal.ProtobufList<Base$BaseThingKeyProto> key_ = emptyProtobufList();
    private Money$MoneyProto money_;
    private ByteString payload_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<Team$ABaseTeamCompetitionRewardProto, Team$ABaseTeamCompetitionRewardProto.Builder> implements ABaseTeamCompetitionRewardProtoOrBuilder {
        public Builder() {
            super(Team$ABaseTeamCompetitionRewardProto.DEFAULT_INSTANCE);
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Team$ABaseTeamCompetitionRewardProto) this.instance).setMoney(value);
            return this;
        }

        public Builder addKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Team$ABaseTeamCompetitionRewardProto) this.instance).addKey(value);
            return this;
        }

        public Builder addCount(int value) {
            copyOnWrite();
            ((Team$ABaseTeamCompetitionRewardProto) this.instance).addCount(value);
            return this;
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            ((Team$ABaseTeamCompetitionRewardProto) this.instance).setPayload(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Team$ABaseTeamCompetitionRewardProto.class, DEFAULT_INSTANCE);
    }

    private Team$ABaseTeamCompetitionRewardProto() {
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 1;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -2;
    }

    private void addKey(Base$BaseThingKeyProto value) {
        value.getClass();
        ensureKeyIsMutable();
        this.key_.add(value);
    }

    private void addAllKey(Iterable<? extends Base$BaseThingKeyProto> values) {
        ensureKeyIsMutable();
        AbstractMessageLite.addAll(values, this.key_);
    }

    private void clearKey() {
        this.key_ = emptyProtobufList();
    }

    private void removeKey(int index) {
        ensureKeyIsMutable();
        this.key_.remove(index);
    }

    private void addCount(int value) {
        ensureCountIsMutable();
        this.count_.addInt(value);
    }

    private void addAllCount(Iterable<? extends Integer> values) {
        ensureCountIsMutable();
        AbstractMessageLite.addAll(values, this.count_);
    }

    private void clearCount() {
        this.count_ = emptyIntList();
    }

    private void setCount(int index, int value) {
        ensureCountIsMutable();
        this.count_.setInt(index, value);
    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.payload_ = value;
    }

    private void clearPayload() {
        this.bitField0_ &= -3;
        this.payload_ = getDefaultInstance().getPayload();
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$ABaseTeamCompetitionRewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$ABaseTeamCompetitionRewardProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$ABaseTeamCompetitionRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Team$ABaseTeamCompetitionRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 1) != 0;
    }

    public Money$MoneyProto getMoney() {
        Money$MoneyProto money$MoneyProto = this.money_;
        return money$MoneyProto == null ? Money$MoneyProto.getDefaultInstance() : money$MoneyProto;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        Money$MoneyProto money$MoneyProto = this.money_;
        if (money$MoneyProto == null || money$MoneyProto == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void addKey(int index, Base$BaseThingKeyProto value) {
        value.getClass();
        ensureKeyIsMutable();
        this.key_.add(index, value);
    }

    private void setKey(int index, Base$BaseThingKeyProto value) {
        value.getClass();
        ensureKeyIsMutable();
        this.key_.set(index, value);
    }

    private void ensureKeyIsMutable() {
        Internal.ProtobufList<Base$BaseThingKeyProto> tmp = this.key_;
        if (!tmp.isModifiable()) {
            this.key_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<Base$BaseThingKeyProto> getKeyList() {
        return this.key_;
    }

    public List<? extends BaseThingKeyProtoOrBuilder> getKeyOrBuilderList() {
        return this.key_;
    }

    public int getKeyCount() {
        return this.key_.size();
    }

    public Base$BaseThingKeyProto getKey(int index) {
        return this.key_.get(index);
    }

    public BaseThingKeyProtoOrBuilder getKeyOrBuilder(int index) {
        return this.key_.get(index);
    }

    private void ensureCountIsMutable() {
        Internal.IntList tmp = this.count_;
        if (!tmp.isModifiable()) {
            this.count_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<Integer> getCountList() {
        return this.count_;
    }

    public int getCountCount() {
        return this.count_.size();
    }

    public int getCount(int index) {
        return this.count_.getInt(index);
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$ABaseTeamCompetitionRewardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u0016\u0004\u100a\u0001", new Object[]{"bitField0_", "money_", "key_", Base$BaseThingKeyProto.class, "count_", "payload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<Team$ABaseTeamCompetitionRewardProto> tmpPsr = PARSER;
                Parser<Team$ABaseTeamCompetitionRewardProto> tmpPsr2 = tmpPsr;
                if (tmpPsr == null) {
                    synchronized (Team$ABaseTeamCompetitionRewardProto.class) {
                        tmpPsr2 = PARSER;
                        if (tmpPsr2 == null) {
                            tmpPsr2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPsr2;
                        }
                    }
                }
                return tmpPsr2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
