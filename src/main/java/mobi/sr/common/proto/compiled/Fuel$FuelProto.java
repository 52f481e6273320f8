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

public final class Fuel$FuelProto extends GeneratedMessageLite<Fuel$FuelProto, Fuel$FuelProto.Builder> implements MessageLiteOrBuilder {
    public static final int ADDITION_FIELD_NUMBER = 1;
    public static final int FUELTIME_FIELD_NUMBER = 2;
    public static final int FUEL_FIELD_NUMBER = 3;
    public static final int RESERVE_FIELD_NUMBER = 4;
    public static final int LASTTICKTIME_FIELD_NUMBER = 5;
    public static final int AMOUNT_FIELD_NUMBER = 6;
    private static final Fuel$FuelProto DEFAULT_INSTANCE = new Fuel$FuelProto();
    private static volatile Parser<Fuel$FuelProto> PARSER;
    private int bitField0_;
    private int addition_;
    private long fuelTime_;
    private int fuel_;
    private int reserve_;
    private long lastTickTime_;
    private int amount_;

    private Fuel$FuelProto() {
    }

    public boolean hasAddition() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getAddition() {
        return this.addition_;
    }

    private void setAddition(int value) {
        this.bitField0_ |= 1;
        this.addition_ = value;
    }

    private void clearAddition() {
        this.bitField0_ &= -2;
        this.addition_ = 0;
    }

    public boolean hasFuelTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getFuelTime() {
        return this.fuelTime_;
    }

    private void setFuelTime(long value) {
        this.bitField0_ |= 2;
        this.fuelTime_ = value;
    }

    private void clearFuelTime() {
        this.bitField0_ &= -3;
        this.fuelTime_ = 0L;
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getFuel() {
        return this.fuel_;
    }

    private void setFuel(int value) {
        this.bitField0_ |= 4;
        this.fuel_ = value;
    }

    private void clearFuel() {
        this.bitField0_ &= -5;
        this.fuel_ = 0;
    }

    public boolean hasReserve() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getReserve() {
        return this.reserve_;
    }

    private void setReserve(int value) {
        this.bitField0_ |= 8;
        this.reserve_ = value;
    }

    private void clearReserve() {
        this.bitField0_ &= -9;
        this.reserve_ = 0;
    }

    public boolean hasLastTickTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getLastTickTime() {
        return this.lastTickTime_;
    }

    private void setLastTickTime(long value) {
        this.bitField0_ |= 16;
        this.lastTickTime_ = value;
    }

    private void clearLastTickTime() {
        this.bitField0_ &= -17;
        this.lastTickTime_ = 0L;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getAmount() {
        return this.amount_;
    }

    private void setAmount(int value) {
        this.bitField0_ |= 32;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -33;
        this.amount_ = 0;
    }

    public static Fuel$FuelProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fuel$FuelProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fuel$FuelProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fuel$FuelProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fuel$FuelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fuel$FuelProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fuel$FuelProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fuel$FuelProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fuel$FuelProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Fuel$FuelProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Fuel$FuelProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Fuel$FuelProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Fuel$FuelProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Fuel$FuelProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "addition_", "fuelTime_", "fuel_", "reserve_", "lastTickTime_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Fuel$FuelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Fuel$FuelProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Fuel$FuelProto.class, DEFAULT_INSTANCE);
    }

    public static Fuel$FuelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Fuel$FuelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Fuel$FuelProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasAddition() {
            return ((Fuel$FuelProto) this.instance).hasAddition();
        }

        public int getAddition() {
            return ((Fuel$FuelProto) this.instance).getAddition();
        }

        public Builder setAddition(int value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setAddition(value);
            return this;
        }

        public Builder clearAddition() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearAddition();
            return this;
        }

        public boolean hasFuelTime() {
            return ((Fuel$FuelProto) this.instance).hasFuelTime();
        }

        public long getFuelTime() {
            return ((Fuel$FuelProto) this.instance).getFuelTime();
        }

        public Builder setFuelTime(long value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setFuelTime(value);
            return this;
        }

        public Builder clearFuelTime() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearFuelTime();
            return this;
        }

        public boolean hasFuel() {
            return ((Fuel$FuelProto) this.instance).hasFuel();
        }

        public int getFuel() {
            return ((Fuel$FuelProto) this.instance).getFuel();
        }

        public Builder setFuel(int value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasReserve() {
            return ((Fuel$FuelProto) this.instance).hasReserve();
        }

        public int getReserve() {
            return ((Fuel$FuelProto) this.instance).getReserve();
        }

        public Builder setReserve(int value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setReserve(value);
            return this;
        }

        public Builder clearReserve() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearReserve();
            return this;
        }

        public boolean hasLastTickTime() {
            return ((Fuel$FuelProto) this.instance).hasLastTickTime();
        }

        public long getLastTickTime() {
            return ((Fuel$FuelProto) this.instance).getLastTickTime();
        }

        public Builder setLastTickTime(long value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setLastTickTime(value);
            return this;
        }

        public Builder clearLastTickTime() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearLastTickTime();
            return this;
        }

        public boolean hasAmount() {
            return ((Fuel$FuelProto) this.instance).hasAmount();
        }

        public int getAmount() {
            return ((Fuel$FuelProto) this.instance).getAmount();
        }

        public Builder setAmount(int value) {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((Fuel$FuelProto) this.instance).clearAmount();
            return this;
        }
    }
}
