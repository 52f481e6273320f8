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

public final class Base$BaseContractRewardItemProto extends GeneratedMessageLite<Base$BaseContractRewardItemProto, Base$BaseContractRewardItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int MONEY_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    public static final int PREMIUM_FIELD_NUMBER = 3;
    public static final int BASETHINGKEY_FIELD_NUMBER = 4;
    private static final Base$BaseContractRewardItemProto DEFAULT_INSTANCE = new Base$BaseContractRewardItemProto();
    private static volatile Parser<Base$BaseContractRewardItemProto> PARSER;
    private int bitField0_;
    private Money$MoneyProto money_;
    private int count_;
    private boolean premium_;
    private Base$BaseThingKeyProto baseThingKey_;

    private Base$BaseContractRewardItemProto() {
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

    public boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -3;
        this.count_ = 0;
    }

    public boolean hasPremium() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getPremium() {
        return this.premium_;
    }

    private void setPremium(boolean value) {
        this.bitField0_ |= 4;
        this.premium_ = value;
    }

    private void clearPremium() {
        this.bitField0_ &= -5;
        this.premium_ = false;
    }

    public boolean hasBaseThingKey() {
        return (this.bitField0_ & 8) != 0;
    }

    public Base$BaseThingKeyProto getBaseThingKey() {
        return this.baseThingKey_ == null ? Base$BaseThingKeyProto.getDefaultInstance() : this.baseThingKey_;
    }

    private void setBaseThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        this.baseThingKey_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeBaseThingKey(Base$BaseThingKeyProto value) {
        value.getClass();
        if (this.baseThingKey_ == null || this.baseThingKey_ == Base$BaseThingKeyProto.getDefaultInstance()) {
            this.baseThingKey_ = value;
        } else {
            this.baseThingKey_ = Base$BaseThingKeyProto.newBuilder(this.baseThingKey_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearBaseThingKey() {
        this.baseThingKey_ = null;
        this.bitField0_ &= -9;
    }

    public static Base$BaseContractRewardItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractRewardItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractRewardItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractRewardItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractRewardItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractRewardItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractRewardItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractRewardItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "money_", "count_", "premium_", "baseThingKey_", "color_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractRewardItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractRewardItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractRewardItemProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractRewardItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractRewardItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int color_;

    public boolean hasColor() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getColor() {
        return this.color_;
    }

    private void setColor(int value) {
        this.bitField0_ |= 16;
        this.color_ = value;
    }

    private void clearColor() {
        this.bitField0_ &= -17;
        this.color_ = 0;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractRewardItemProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasColor() {
            return ((Base$BaseContractRewardItemProto) this.instance).hasColor();
        }

        public int getColor() {
            return ((Base$BaseContractRewardItemProto) this.instance).getColor();
        }

        public Builder setColor(int value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setColor(value);
            return this;
        }

        public Builder clearColor() {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).clearColor();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMoney() {
            return ((Base$BaseContractRewardItemProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Base$BaseContractRewardItemProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasCount() {
            return ((Base$BaseContractRewardItemProto) this.instance).hasCount();
        }

        public int getCount() {
            return ((Base$BaseContractRewardItemProto) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).clearCount();
            return this;
        }

        public boolean hasPremium() {
            return ((Base$BaseContractRewardItemProto) this.instance).hasPremium();
        }

        public boolean getPremium() {
            return ((Base$BaseContractRewardItemProto) this.instance).getPremium();
        }

        public Builder setPremium(boolean value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setPremium(value);
            return this;
        }

        public Builder clearPremium() {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).clearPremium();
            return this;
        }

        public boolean hasBaseThingKey() {
            return ((Base$BaseContractRewardItemProto) this.instance).hasBaseThingKey();
        }

        public Base$BaseThingKeyProto getBaseThingKey() {
            return ((Base$BaseContractRewardItemProto) this.instance).getBaseThingKey();
        }

        public Builder setBaseThingKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setBaseThingKey(value);
            return this;
        }

        public Builder setBaseThingKey(Base$BaseThingKeyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).setBaseThingKey(builderForValue.build());
            return this;
        }

        public Builder mergeBaseThingKey(Base$BaseThingKeyProto value) {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).mergeBaseThingKey(value);
            return this;
        }

        public Builder clearBaseThingKey() {
            copyOnWrite();
            ((Base$BaseContractRewardItemProto) this.instance).clearBaseThingKey();
            return this;
        }
    }
}
