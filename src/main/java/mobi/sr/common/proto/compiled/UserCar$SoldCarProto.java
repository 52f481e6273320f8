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

public final class UserCar$SoldCarProto extends GeneratedMessageLite<UserCar$SoldCarProto, UserCar$SoldCarProto.Builder> implements MessageLiteOrBuilder {
    public static final int CAR_FIELD_NUMBER = 1;
    public static final int SELLTIME_FIELD_NUMBER = 2;
    public static final int SELLPRICE_FIELD_NUMBER = 3;
    private static final UserCar$SoldCarProto DEFAULT_INSTANCE = new UserCar$SoldCarProto();
    private static volatile Parser<UserCar$SoldCarProto> PARSER;
    private int bitField0_;
    private UserCar$UserCarProto car_;
    private long sellTime_;
    private Money$MoneyProto sellPrice_;

    private UserCar$SoldCarProto() {
    }

    public boolean hasCar() {
        return (this.bitField0_ & 1) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasSellTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getSellTime() {
        return this.sellTime_;
    }

    private void setSellTime(long value) {
        this.bitField0_ |= 2;
        this.sellTime_ = value;
    }

    private void clearSellTime() {
        this.bitField0_ &= -3;
        this.sellTime_ = 0L;
    }

    public boolean hasSellPrice() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getSellPrice() {
        return this.sellPrice_ == null ? Money$MoneyProto.getDefaultInstance() : this.sellPrice_;
    }

    private void setSellPrice(Money$MoneyProto value) {
        value.getClass();
        this.sellPrice_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeSellPrice(Money$MoneyProto value) {
        value.getClass();
        if (this.sellPrice_ == null || this.sellPrice_ == Money$MoneyProto.getDefaultInstance()) {
            this.sellPrice_ = value;
        } else {
            this.sellPrice_ = Money$MoneyProto.newBuilder(this.sellPrice_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearSellPrice() {
        this.sellPrice_ = null;
        this.bitField0_ &= -5;
    }

    public static UserCar$SoldCarProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SoldCarProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$SoldCarProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SoldCarProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$SoldCarProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$SoldCarProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "car_", "sellTime_", "sellPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$SoldCarProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$SoldCarProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$SoldCarProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$SoldCarProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$SoldCarProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$SoldCarProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCar() {
            return ((UserCar$SoldCarProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((UserCar$SoldCarProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).setCar(value);
            return this;
        }

        public Builder setCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).setCar(builderForValue.build());
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).clearCar();
            return this;
        }

        public boolean hasSellTime() {
            return ((UserCar$SoldCarProto) this.instance).hasSellTime();
        }

        public long getSellTime() {
            return ((UserCar$SoldCarProto) this.instance).getSellTime();
        }

        public Builder setSellTime(long value) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).setSellTime(value);
            return this;
        }

        public Builder clearSellTime() {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).clearSellTime();
            return this;
        }

        public boolean hasSellPrice() {
            return ((UserCar$SoldCarProto) this.instance).hasSellPrice();
        }

        public Money$MoneyProto getSellPrice() {
            return ((UserCar$SoldCarProto) this.instance).getSellPrice();
        }

        public Builder setSellPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).setSellPrice(value);
            return this;
        }

        public Builder setSellPrice(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).setSellPrice(builderForValue.build());
            return this;
        }

        public Builder mergeSellPrice(Money$MoneyProto value) {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).mergeSellPrice(value);
            return this;
        }

        public Builder clearSellPrice() {
            copyOnWrite();
            ((UserCar$SoldCarProto) this.instance).clearSellPrice();
            return this;
        }
    }
}
