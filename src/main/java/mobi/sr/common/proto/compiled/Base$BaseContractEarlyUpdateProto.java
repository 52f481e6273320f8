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

public final class Base$BaseContractEarlyUpdateProto extends GeneratedMessageLite<Base$BaseContractEarlyUpdateProto, Base$BaseContractEarlyUpdateProto.Builder> implements MessageLiteOrBuilder {
    public static final int TYPESETINDEX_FIELD_NUMBER = 1;
    public static final int QUANTITYUPDATES_FIELD_NUMBER = 2;
    public static final int COEFFICIENT_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 4;
    private static final Base$BaseContractEarlyUpdateProto DEFAULT_INSTANCE = new Base$BaseContractEarlyUpdateProto();
    private static volatile Parser<Base$BaseContractEarlyUpdateProto> PARSER;
    private int bitField0_;
    private int typeSetIndex_;
    private int quantityUpdates_;
    private float coefficient_;
    private Money$MoneyProto money_;

    private Base$BaseContractEarlyUpdateProto() {
    }

    public boolean hasTypeSetIndex() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getTypeSetIndex() {
        return this.typeSetIndex_;
    }

    private void setTypeSetIndex(int value) {
        this.bitField0_ |= 1;
        this.typeSetIndex_ = value;
    }

    private void clearTypeSetIndex() {
        this.bitField0_ &= -2;
        this.typeSetIndex_ = 0;
    }

    public boolean hasQuantityUpdates() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getQuantityUpdates() {
        return this.quantityUpdates_;
    }

    private void setQuantityUpdates(int value) {
        this.bitField0_ |= 2;
        this.quantityUpdates_ = value;
    }

    private void clearQuantityUpdates() {
        this.bitField0_ &= -3;
        this.quantityUpdates_ = 0;
    }

    public boolean hasCoefficient() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getCoefficient() {
        return this.coefficient_;
    }

    private void setCoefficient(float value) {
        this.bitField0_ |= 4;
        this.coefficient_ = value;
    }

    private void clearCoefficient() {
        this.bitField0_ &= -5;
        this.coefficient_ = 0.0F;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -9;
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseContractEarlyUpdateProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractEarlyUpdateProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseContractEarlyUpdateProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseContractEarlyUpdateProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseContractEarlyUpdateProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "typeSetIndex_", "quantityUpdates_", "coefficient_", "money_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseContractEarlyUpdateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseContractEarlyUpdateProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseContractEarlyUpdateProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseContractEarlyUpdateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseContractEarlyUpdateProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseContractEarlyUpdateProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTypeSetIndex() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).hasTypeSetIndex();
        }

        public int getTypeSetIndex() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).getTypeSetIndex();
        }

        public Builder setTypeSetIndex(int value) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).setTypeSetIndex(value);
            return this;
        }

        public Builder clearTypeSetIndex() {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).clearTypeSetIndex();
            return this;
        }

        public boolean hasQuantityUpdates() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).hasQuantityUpdates();
        }

        public int getQuantityUpdates() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).getQuantityUpdates();
        }

        public Builder setQuantityUpdates(int value) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).setQuantityUpdates(value);
            return this;
        }

        public Builder clearQuantityUpdates() {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).clearQuantityUpdates();
            return this;
        }

        public boolean hasCoefficient() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).hasCoefficient();
        }

        public float getCoefficient() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).getCoefficient();
        }

        public Builder setCoefficient(float value) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).setCoefficient(value);
            return this;
        }

        public Builder clearCoefficient() {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).clearCoefficient();
            return this;
        }

        public boolean hasMoney() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Base$BaseContractEarlyUpdateProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Base$BaseContractEarlyUpdateProto) this.instance).clearMoney();
            return this;
        }
    }
}
