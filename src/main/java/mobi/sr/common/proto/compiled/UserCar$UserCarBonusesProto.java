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

public final class UserCar$UserCarBonusesProto extends GeneratedMessageLite<UserCar$UserCarBonusesProto, UserCar$UserCarBonusesProto.Builder> implements MessageLiteOrBuilder {
    public static final int TORQUE_FIELD_NUMBER = 1;
    public static final int FRICTION_FIELD_NUMBER = 2;
    public static final int MASS_FIELD_NUMBER = 3;
    private static final UserCar$UserCarBonusesProto DEFAULT_INSTANCE = new UserCar$UserCarBonusesProto();
    private static volatile Parser<UserCar$UserCarBonusesProto> PARSER;
    private int bitField0_;
    private float torque_;
    private float friction_;
    private float mass_;

    private UserCar$UserCarBonusesProto() {
    }

    public boolean hasTorque() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getTorque() {
        return this.torque_;
    }

    private void setTorque(float value) {
        this.bitField0_ |= 1;
        this.torque_ = value;
    }

    private void clearTorque() {
        this.bitField0_ &= -2;
        this.torque_ = 0.0F;
    }

    public boolean hasFriction() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField0_ |= 2;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField0_ &= -3;
        this.friction_ = 0.0F;
    }

    public boolean hasMass() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getMass() {
        return this.mass_;
    }

    private void setMass(float value) {
        this.bitField0_ |= 4;
        this.mass_ = value;
    }

    private void clearMass() {
        this.bitField0_ &= -5;
        this.mass_ = 0.0F;
    }

    public static UserCar$UserCarBonusesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarBonusesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarBonusesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarBonusesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarBonusesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarBonusesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarBonusesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarBonusesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarBonusesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UserCarBonusesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$UserCarBonusesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UserCarBonusesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$UserCarBonusesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$UserCarBonusesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005", new Object[]{"bitField0_", "torque_", "friction_", "mass_", "powerBonus_", "gripBonus_", "brakeBonus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$UserCarBonusesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$UserCarBonusesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$UserCarBonusesProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$UserCarBonusesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$UserCarBonusesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private float powerBonus_;
    private float gripBonus_;
    private float brakeBonus_;

    public boolean hasPowerBonus() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getPowerBonus() {
        return this.powerBonus_;
    }

    private void setPowerBonus(float value) {
        this.bitField0_ |= 8;
        this.powerBonus_ = value;
    }

    private void clearPowerBonus() {
        this.bitField0_ &= -9;
        this.powerBonus_ = 0.0F;
    }

    public boolean hasGripBonus() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getGripBonus() {
        return this.gripBonus_;
    }

    private void setGripBonus(float value) {
        this.bitField0_ |= 16;
        this.gripBonus_ = value;
    }

    private void clearGripBonus() {
        this.bitField0_ &= -17;
        this.gripBonus_ = 0.0F;
    }

    public boolean hasBrakeBonus() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getBrakeBonus() {
        return this.brakeBonus_;
    }

    private void setBrakeBonus(float value) {
        this.bitField0_ |= 32;
        this.brakeBonus_ = value;
    }

    private void clearBrakeBonus() {
        this.bitField0_ &= -33;
        this.brakeBonus_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$UserCarBonusesProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasPowerBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasPowerBonus();
        }

        public float getPowerBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).getPowerBonus();
        }

        public Builder setPowerBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setPowerBonus(value);
            return this;
        }

        public Builder clearPowerBonus() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearPowerBonus();
            return this;
        }

        public boolean hasGripBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasGripBonus();
        }

        public float getGripBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).getGripBonus();
        }

        public Builder setGripBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setGripBonus(value);
            return this;
        }

        public Builder clearGripBonus() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearGripBonus();
            return this;
        }

        public boolean hasBrakeBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasBrakeBonus();
        }

        public float getBrakeBonus() {
            return ((UserCar$UserCarBonusesProto) this.instance).getBrakeBonus();
        }

        public Builder setBrakeBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setBrakeBonus(value);
            return this;
        }

        public Builder clearBrakeBonus() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearBrakeBonus();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTorque() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasTorque();
        }

        public float getTorque() {
            return ((UserCar$UserCarBonusesProto) this.instance).getTorque();
        }

        public Builder setTorque(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setTorque(value);
            return this;
        }

        public Builder clearTorque() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearTorque();
            return this;
        }

        public boolean hasFriction() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasFriction();
        }

        public float getFriction() {
            return ((UserCar$UserCarBonusesProto) this.instance).getFriction();
        }

        public Builder setFriction(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setFriction(value);
            return this;
        }

        public Builder clearFriction() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasMass() {
            return ((UserCar$UserCarBonusesProto) this.instance).hasMass();
        }

        public float getMass() {
            return ((UserCar$UserCarBonusesProto) this.instance).getMass();
        }

        public Builder setMass(float value) {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).setMass(value);
            return this;
        }

        public Builder clearMass() {
            copyOnWrite();
            ((UserCar$UserCarBonusesProto) this.instance).clearMass();
            return this;
        }
    }
}
