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

public final class User$UserWalletProto extends GeneratedMessageLite<User$UserWalletProto, User$UserWalletProto.Builder> implements MessageLiteOrBuilder {
    public static final int MONEY_FIELD_NUMBER = 1;
    public static final int BLOCKEDMONEY_FIELD_NUMBER = 2;
    private static final User$UserWalletProto DEFAULT_INSTANCE = new User$UserWalletProto();
    private static volatile Parser<User$UserWalletProto> PARSER;
    private int bitField0_;
    private Money$MoneyProto money_;
    private Money$MoneyProto blockedMoney_;

    private User$UserWalletProto() {
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 1) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBlockedMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getBlockedMoney() {
        return this.blockedMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.blockedMoney_;
    }

    private void setBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        this.blockedMoney_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.blockedMoney_ == null || this.blockedMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.blockedMoney_ = value;
        } else {
            this.blockedMoney_ = Money$MoneyProto.newBuilder(this.blockedMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearBlockedMoney() {
        this.blockedMoney_ = null;
        this.bitField0_ &= -3;
    }

    public static User$UserWalletProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserWalletProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserWalletProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserWalletProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserWalletProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserWalletProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserWalletProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserWalletProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserWalletProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserWalletProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserWalletProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserWalletProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserWalletProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserWalletProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "money_", "blockedMoney_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserWalletProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserWalletProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$UserWalletProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserWalletProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserWalletProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserWalletProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMoney() {
            return ((User$UserWalletProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((User$UserWalletProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasBlockedMoney() {
            return ((User$UserWalletProto) this.instance).hasBlockedMoney();
        }

        public Money$MoneyProto getBlockedMoney() {
            return ((User$UserWalletProto) this.instance).getBlockedMoney();
        }

        public Builder setBlockedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).setBlockedMoney(value);
            return this;
        }

        public Builder setBlockedMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).setBlockedMoney(builderForValue.build());
            return this;
        }

        public Builder mergeBlockedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).mergeBlockedMoney(value);
            return this;
        }

        public Builder clearBlockedMoney() {
            copyOnWrite();
            ((User$UserWalletProto) this.instance).clearBlockedMoney();
            return this;
        }
    }
}
