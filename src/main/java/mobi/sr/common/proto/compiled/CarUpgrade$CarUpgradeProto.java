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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class CarUpgrade$CarUpgradeProto extends GeneratedMessageLite<CarUpgrade$CarUpgradeProto, CarUpgrade$CarUpgradeProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int CARID_FIELD_NUMBER = 2;
    public static final int CURRENT_FIELD_NUMBER = 3;
    public static final int ISPACKED_FIELD_NUMBER = 4;
    public static final int BASEID_FIELD_NUMBER = 5;
    private static final CarUpgrade$CarUpgradeProto DEFAULT_INSTANCE = new CarUpgrade$CarUpgradeProto();
    private static volatile Parser<CarUpgrade$CarUpgradeProto> PARSER;
    private int bitField0_;
    private long id_;
    private long carId_;
    private float current_;
    private boolean isPacked_;
    private int baseId_;

    private CarUpgrade$CarUpgradeProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 2;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -3;
        this.carId_ = 0L;
    }

    public boolean hasCurrent() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getCurrent() {
        return this.current_;
    }

    private void setCurrent(float value) {
        this.bitField0_ |= 4;
        this.current_ = value;
    }

    private void clearCurrent() {
        this.bitField0_ &= -5;
        this.current_ = 0.0F;
    }

    public boolean hasIsPacked() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getIsPacked() {
        return this.isPacked_;
    }

    private void setIsPacked(boolean value) {
        this.bitField0_ |= 8;
        this.isPacked_ = value;
    }

    private void clearIsPacked() {
        this.bitField0_ &= -9;
        this.isPacked_ = false;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 16;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -17;
        this.baseId_ = 0;
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarUpgrade$CarUpgradeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarUpgrade$CarUpgradeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarUpgrade$CarUpgradeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CarUpgrade$CarUpgradeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarUpgrade$CarUpgradeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1001\u0002\u0004\u1007\u0003\u0005\u1004\u0004", new Object[]{"bitField0_", "id_", "carId_", "current_", "isPacked_", "baseId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarUpgrade$CarUpgradeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CarUpgrade$CarUpgradeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(CarUpgrade$CarUpgradeProto.class, DEFAULT_INSTANCE);
    }

    public static CarUpgrade$CarUpgradeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CarUpgrade$CarUpgradeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CarUpgrade$CarUpgradeProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).hasId();
        }

        public long getId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).clearId();
            return this;
        }

        public boolean hasCarId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasCurrent() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).hasCurrent();
        }

        public float getCurrent() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).getCurrent();
        }

        public Builder setCurrent(float value) {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).setCurrent(value);
            return this;
        }

        public Builder clearCurrent() {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).clearCurrent();
            return this;
        }

        public boolean hasIsPacked() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).hasIsPacked();
        }

        public boolean getIsPacked() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).getIsPacked();
        }

        public Builder setIsPacked(boolean value) {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).setIsPacked(value);
            return this;
        }

        public Builder clearIsPacked() {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).clearIsPacked();
            return this;
        }

        public boolean hasBaseId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((CarUpgrade$CarUpgradeProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((CarUpgrade$CarUpgradeProto) this.instance).clearBaseId();
            return this;
        }
    }
}
