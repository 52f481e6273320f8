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

public final class Base$BaseCouponProto extends GeneratedMessageLite<Base$BaseCouponProto, Base$BaseCouponProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MONEY_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 3;
    public static final int FUEL_FIELD_NUMBER = 4;
    public static final int EXP_FIELD_NUMBER = 5;
    public static final int LINKEDID_FIELD_NUMBER = 6;
    private static final Base$BaseCouponProto DEFAULT_INSTANCE = new Base$BaseCouponProto();
    private static volatile Parser<Base$BaseCouponProto> PARSER;
    private int bitField0_;
    private int id_;
    private Money$MoneyProto money_;
    private int level_;
    private int fuel_;
    private int exp_;
    private int linkedId_;

    private Base$BaseCouponProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 4;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -5;
        this.level_ = 0;
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getFuel() {
        return this.fuel_;
    }

    private void setFuel(int value) {
        this.bitField0_ |= 8;
        this.fuel_ = value;
    }

    private void clearFuel() {
        this.bitField0_ &= -9;
        this.fuel_ = 0;
    }

    public boolean hasExp() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 16;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -17;
        this.exp_ = 0;
    }

    public boolean hasLinkedId() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getLinkedId() {
        return this.linkedId_;
    }

    private void setLinkedId(int value) {
        this.bitField0_ |= 32;
        this.linkedId_ = value;
    }

    private void clearLinkedId() {
        this.bitField0_ &= -33;
        this.linkedId_ = 0;
    }

    public static Base$BaseCouponProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseCouponProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseCouponProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseCouponProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseCouponProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseCouponProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseCouponProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseCouponProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseCouponProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseCouponProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseCouponProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseCouponProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseCouponProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseCouponProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "id_", "money_", "level_", "fuel_", "exp_", "linkedId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseCouponProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseCouponProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseCouponProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseCouponProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseCouponProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseCouponProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseCouponProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseCouponProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearId();
            return this;
        }

        public boolean hasMoney() {
            return ((Base$BaseCouponProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Base$BaseCouponProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BaseCouponProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BaseCouponProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasFuel() {
            return ((Base$BaseCouponProto) this.instance).hasFuel();
        }

        public int getFuel() {
            return ((Base$BaseCouponProto) this.instance).getFuel();
        }

        public Builder setFuel(int value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasExp() {
            return ((Base$BaseCouponProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Base$BaseCouponProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearExp();
            return this;
        }

        public boolean hasLinkedId() {
            return ((Base$BaseCouponProto) this.instance).hasLinkedId();
        }

        public int getLinkedId() {
            return ((Base$BaseCouponProto) this.instance).getLinkedId();
        }

        public Builder setLinkedId(int value) {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).setLinkedId(value);
            return this;
        }

        public Builder clearLinkedId() {
            copyOnWrite();
            ((Base$BaseCouponProto) this.instance).clearLinkedId();
            return this;
        }
    }
}
