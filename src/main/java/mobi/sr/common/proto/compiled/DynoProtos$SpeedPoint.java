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

public final class DynoProtos$SpeedPoint extends GeneratedMessageLite<DynoProtos$SpeedPoint, DynoProtos$SpeedPoint.Builder> implements MessageLiteOrBuilder {
    public static final int RPM_FIELD_NUMBER = 1;
    public static final int TORQUE_FIELD_NUMBER = 2;
    public static final int POWER_FIELD_NUMBER = 3;
    public static final int SPEED_FIELD_NUMBER = 4;
    public static final int TIME_FIELD_NUMBER = 5;
    private static final DynoProtos$SpeedPoint DEFAULT_INSTANCE = new DynoProtos$SpeedPoint();
    private static volatile Parser<DynoProtos$SpeedPoint> PARSER;
    private int bitField0_;
    private int rpm_;
    private float torque_;
    private float power_;
    private float speed_;
    private float time_;

    private DynoProtos$SpeedPoint() {
    }

    public boolean hasRpm() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRpm() {
        return this.rpm_;
    }

    private void setRpm(int value) {
        this.bitField0_ |= 1;
        this.rpm_ = value;
    }

    private void clearRpm() {
        this.bitField0_ &= -2;
        this.rpm_ = 0;
    }

    public boolean hasTorque() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getTorque() {
        return this.torque_;
    }

    private void setTorque(float value) {
        this.bitField0_ |= 2;
        this.torque_ = value;
    }

    private void clearTorque() {
        this.bitField0_ &= -3;
        this.torque_ = 0.0F;
    }

    public boolean hasPower() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getPower() {
        return this.power_;
    }

    private void setPower(float value) {
        this.bitField0_ |= 4;
        this.power_ = value;
    }

    private void clearPower() {
        this.bitField0_ &= -5;
        this.power_ = 0.0F;
    }

    public boolean hasSpeed() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getSpeed() {
        return this.speed_;
    }

    private void setSpeed(float value) {
        this.bitField0_ |= 8;
        this.speed_ = value;
    }

    private void clearSpeed() {
        this.bitField0_ &= -9;
        this.speed_ = 0.0F;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getTime() {
        return this.time_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 16;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -17;
        this.time_ = 0.0F;
    }

    public static DynoProtos$SpeedPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedPoint parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DynoProtos$SpeedPoint parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DynoProtos$SpeedPoint parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DynoProtos$SpeedPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DynoProtos$SpeedPoint parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DynoProtos$SpeedPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DynoProtos$SpeedPoint prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DynoProtos$SpeedPoint();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004", new Object[]{"bitField0_", "rpm_", "torque_", "power_", "speed_", "time_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DynoProtos$SpeedPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DynoProtos$SpeedPoint.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DynoProtos$SpeedPoint.class, DEFAULT_INSTANCE);
    }

    public static DynoProtos$SpeedPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DynoProtos$SpeedPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DynoProtos$SpeedPoint, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRpm() {
            return ((DynoProtos$SpeedPoint) this.instance).hasRpm();
        }

        public int getRpm() {
            return ((DynoProtos$SpeedPoint) this.instance).getRpm();
        }

        public Builder setRpm(int value) {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).setRpm(value);
            return this;
        }

        public Builder clearRpm() {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).clearRpm();
            return this;
        }

        public boolean hasTorque() {
            return ((DynoProtos$SpeedPoint) this.instance).hasTorque();
        }

        public float getTorque() {
            return ((DynoProtos$SpeedPoint) this.instance).getTorque();
        }

        public Builder setTorque(float value) {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).setTorque(value);
            return this;
        }

        public Builder clearTorque() {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).clearTorque();
            return this;
        }

        public boolean hasPower() {
            return ((DynoProtos$SpeedPoint) this.instance).hasPower();
        }

        public float getPower() {
            return ((DynoProtos$SpeedPoint) this.instance).getPower();
        }

        public Builder setPower(float value) {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).setPower(value);
            return this;
        }

        public Builder clearPower() {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).clearPower();
            return this;
        }

        public boolean hasSpeed() {
            return ((DynoProtos$SpeedPoint) this.instance).hasSpeed();
        }

        public float getSpeed() {
            return ((DynoProtos$SpeedPoint) this.instance).getSpeed();
        }

        public Builder setSpeed(float value) {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).setSpeed(value);
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).clearSpeed();
            return this;
        }

        public boolean hasTime() {
            return ((DynoProtos$SpeedPoint) this.instance).hasTime();
        }

        public float getTime() {
            return ((DynoProtos$SpeedPoint) this.instance).getTime();
        }

        public Builder setTime(float value) {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((DynoProtos$SpeedPoint) this.instance).clearTime();
            return this;
        }
    }
}
