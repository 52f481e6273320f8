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

public final class Race$RewardMultiples extends GeneratedMessageLite<Race$RewardMultiples, Race$RewardMultiples.Builder> implements MessageLiteOrBuilder {
    public static final int REWARDMULTIPLES_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static final Race$RewardMultiples DEFAULT_INSTANCE = new Race$RewardMultiples();
    private static volatile Parser<Race$RewardMultiples> PARSER;
    private int bitField0_;
    private Internal.IntList rewardMultiples_;
    private int level_;

    private Race$RewardMultiples() {
        this.rewardMultiples_ = emptyIntList();
    }

    public List<Integer> getRewardMultiplesList() {
        return this.rewardMultiples_;
    }

    public int getRewardMultiplesCount() {
        return this.rewardMultiples_.size();
    }

    public int getRewardMultiples(int index) {
        return this.rewardMultiples_.getInt(index);
    }

    private void ensureRewardMultiplesIsMutable() {
        Internal.IntList tmp = this.rewardMultiples_;
        if (!tmp.isModifiable()) {
            this.rewardMultiples_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRewardMultiples(int index, int value) {
        ensureRewardMultiplesIsMutable();
        this.rewardMultiples_.setInt(index, value);
    }

    private void addRewardMultiples(int value) {
        ensureRewardMultiplesIsMutable();
        this.rewardMultiples_.addInt(value);
    }

    private void addAllRewardMultiples(Iterable<? extends Integer> values) {
        ensureRewardMultiplesIsMutable();
        AbstractMessageLite.addAll(values, this.rewardMultiples_);
    }

    private void clearRewardMultiples() {
        this.rewardMultiples_ = emptyIntList();
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public static Race$RewardMultiples parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RewardMultiples parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RewardMultiples parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RewardMultiples parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RewardMultiples parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RewardMultiples parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RewardMultiples parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RewardMultiples parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RewardMultiples parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RewardMultiples parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$RewardMultiples parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RewardMultiples parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$RewardMultiples prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$RewardMultiples();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u0016\u0002\u1004\0", new Object[]{"bitField0_", "rewardMultiples_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$RewardMultiples> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$RewardMultiples.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$RewardMultiples.class, DEFAULT_INSTANCE);
    }

    public static Race$RewardMultiples getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$RewardMultiples> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$RewardMultiples, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Integer> getRewardMultiplesList() {
            return java.util.Collections.unmodifiableList(((Race$RewardMultiples) this.instance).getRewardMultiplesList());
        }

        public int getRewardMultiplesCount() {
            return ((Race$RewardMultiples) this.instance).getRewardMultiplesCount();
        }

        public int getRewardMultiples(int index) {
            return ((Race$RewardMultiples) this.instance).getRewardMultiples(index);
        }

        public Builder setRewardMultiples(int index, int value) {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).setRewardMultiples(index, value);
            return this;
        }

        public Builder addRewardMultiples(int value) {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).addRewardMultiples(value);
            return this;
        }

        public Builder addAllRewardMultiples(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).addAllRewardMultiples(values);
            return this;
        }

        public Builder clearRewardMultiples() {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).clearRewardMultiples();
            return this;
        }

        public boolean hasLevel() {
            return ((Race$RewardMultiples) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Race$RewardMultiples) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Race$RewardMultiples) this.instance).clearLevel();
            return this;
        }
    }
}
