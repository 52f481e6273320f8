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

public final class Base$BaseSeriesOfWinProto extends GeneratedMessageLite<Base$BaseSeriesOfWinProto, Base$BaseSeriesOfWinProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int REWARD_FIELD_NUMBER = 2;
    private static final Base$BaseSeriesOfWinProto DEFAULT_INSTANCE = new Base$BaseSeriesOfWinProto();
    private static volatile Parser<Base$BaseSeriesOfWinProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private Internal.ProtobufList<Base$BaseSeriesOfWinProto.RewardProto> reward_;

    private Base$BaseSeriesOfWinProto() {
        this.reward_ = emptyProtobufList();
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public List<Base$BaseSeriesOfWinProto.RewardProto> getRewardList() {
        return this.reward_;
    }

    public int getRewardCount() {
        return this.reward_.size();
    }

    public Base$BaseSeriesOfWinProto.RewardProto getReward(int index) {
        return this.reward_.get(index);
    }

    private void ensureRewardIsMutable() {
        Internal.ProtobufList<Base$BaseSeriesOfWinProto.RewardProto> tmp = this.reward_;
        if (!tmp.isModifiable()) {
            this.reward_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setReward(int index, Base$BaseSeriesOfWinProto.RewardProto value) {
        value.getClass();
        ensureRewardIsMutable();
        this.reward_.set(index, value);
    }

    private void addReward(Base$BaseSeriesOfWinProto.RewardProto value) {
        value.getClass();
        ensureRewardIsMutable();
        this.reward_.add(value);
    }

    private void addAllReward(Iterable<? extends Base$BaseSeriesOfWinProto.RewardProto> values) {
        ensureRewardIsMutable();
        AbstractMessageLite.addAll(values, this.reward_);
    }

    private void clearReward() {
        this.reward_ = emptyProtobufList();
    }

    private void removeReward(int index) {
        ensureRewardIsMutable();
        this.reward_.remove(index);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseSeriesOfWinProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseSeriesOfWinProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseSeriesOfWinProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseSeriesOfWinProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseSeriesOfWinProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1004\0\u0002\u001b", new Object[]{"bitField0_", "baseId_", "reward_", Base$BaseSeriesOfWinProto.RewardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseSeriesOfWinProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseSeriesOfWinProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseSeriesOfWinProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseSeriesOfWinProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseSeriesOfWinProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseSeriesOfWinProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseSeriesOfWinProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseSeriesOfWinProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).clearBaseId();
            return this;
        }

        public List<Base$BaseSeriesOfWinProto.RewardProto> getRewardList() {
            return java.util.Collections.unmodifiableList(((Base$BaseSeriesOfWinProto) this.instance).getRewardList());
        }

        public int getRewardCount() {
            return ((Base$BaseSeriesOfWinProto) this.instance).getRewardCount();
        }

        public Base$BaseSeriesOfWinProto.RewardProto getReward(int index) {
            return ((Base$BaseSeriesOfWinProto) this.instance).getReward(index);
        }

        public Builder setReward(int index, Base$BaseSeriesOfWinProto.RewardProto value) {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).setReward(index, value);
            return this;
        }

        public Builder addReward(Base$BaseSeriesOfWinProto.RewardProto value) {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).addReward(value);
            return this;
        }

        public Builder addAllReward(Iterable<? extends Base$BaseSeriesOfWinProto.RewardProto> values) {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).addAllReward(values);
            return this;
        }

        public Builder clearReward() {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).clearReward();
            return this;
        }

        public Builder removeReward(int index) {
            copyOnWrite();
            ((Base$BaseSeriesOfWinProto) this.instance).removeReward(index);
            return this;
        }
    }

    public static final class RewardProto extends GeneratedMessageLite<RewardProto, RewardProto.Builder> implements MessageLiteOrBuilder {
        public static final int SERIESLEN_FIELD_NUMBER = 1;
        public static final int LOOTID_FIELD_NUMBER = 2;
        public static final int MONEY_FIELD_NUMBER = 3;
        private static final RewardProto DEFAULT_INSTANCE = new RewardProto();
        private static volatile Parser<RewardProto> PARSER;
        private int bitField0_;
        private int seriesLen_;
        private int lootId_;
        private Money$MoneyProto money_;

        private RewardProto() {
        }

        public boolean hasSeriesLen() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getSeriesLen() {
            return this.seriesLen_;
        }

        private void setSeriesLen(int value) {
            this.bitField0_ |= 1;
            this.seriesLen_ = value;
        }

        private void clearSeriesLen() {
            this.bitField0_ &= -2;
            this.seriesLen_ = 0;
        }

        public boolean hasLootId() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getLootId() {
            return this.lootId_;
        }

        private void setLootId(int value) {
            this.bitField0_ |= 2;
            this.lootId_ = value;
        }

        private void clearLootId() {
            this.bitField0_ &= -3;
            this.lootId_ = 0;
        }

        public boolean hasMoney() {
            return (this.bitField0_ & 4) != 0;
        }

        public Money$MoneyProto getMoney() {
            return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
        }

        private void setMoney(Money$MoneyProto value) {
            value.getClass();
            this.money_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeMoney(Money$MoneyProto value) {
            value.getClass();
            if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
                this.money_ = value;
            } else {
                this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearMoney() {
            this.money_ = null;
            this.bitField0_ &= -5;
        }

        public static RewardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RewardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RewardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RewardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RewardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RewardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RewardProto parseFrom(InputStream data) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RewardProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RewardProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RewardProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RewardProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RewardProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RewardProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RewardProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor consumed by the protobuf runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "seriesLen_", "lootId_", "money_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RewardProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (RewardProto.class) {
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
            GeneratedMessageLite.registerDefaultInstance(RewardProto.class, DEFAULT_INSTANCE);
        }

        public static RewardProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RewardProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RewardProto, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasSeriesLen() {
                return ((RewardProto) this.instance).hasSeriesLen();
            }

            public int getSeriesLen() {
                return ((RewardProto) this.instance).getSeriesLen();
            }

            public Builder setSeriesLen(int value) {
                copyOnWrite();
                ((RewardProto) this.instance).setSeriesLen(value);
                return this;
            }

            public Builder clearSeriesLen() {
                copyOnWrite();
                ((RewardProto) this.instance).clearSeriesLen();
                return this;
            }

            public boolean hasLootId() {
                return ((RewardProto) this.instance).hasLootId();
            }

            public int getLootId() {
                return ((RewardProto) this.instance).getLootId();
            }

            public Builder setLootId(int value) {
                copyOnWrite();
                ((RewardProto) this.instance).setLootId(value);
                return this;
            }

            public Builder clearLootId() {
                copyOnWrite();
                ((RewardProto) this.instance).clearLootId();
                return this;
            }

            public boolean hasMoney() {
                return ((RewardProto) this.instance).hasMoney();
            }

            public Money$MoneyProto getMoney() {
                return ((RewardProto) this.instance).getMoney();
            }

            public Builder setMoney(Money$MoneyProto value) {
                copyOnWrite();
                ((RewardProto) this.instance).setMoney(value);
                return this;
            }

            public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
                copyOnWrite();
                ((RewardProto) this.instance).setMoney(builderForValue.build());
                return this;
            }

            public Builder mergeMoney(Money$MoneyProto value) {
                copyOnWrite();
                ((RewardProto) this.instance).mergeMoney(value);
                return this;
            }

            public Builder clearMoney() {
                copyOnWrite();
                ((RewardProto) this.instance).clearMoney();
                return this;
            }
        }
    }
}
