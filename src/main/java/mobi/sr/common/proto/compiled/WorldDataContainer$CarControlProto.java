package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WorldDataContainer$CarControlProto extends GeneratedMessageLite<WorldDataContainer$CarControlProto, WorldDataContainer$CarControlProto.Builder> implements MessageLiteOrBuilder {

    public static final int CARID_FIELD_NUMBER = 1;
    private static final WorldDataContainer$CarControlProto DEFAULT_INSTANCE = new WorldDataContainer$CarControlProto();
    public static final int POINTS_FIELD_NUMBER = 4;
    private static volatile Parser<WorldDataContainer$CarControlProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    private int bitField0_;
    private long carId_;
    private int type_;
    private float value_;
    private Internal.FloatList points_ = emptyFloatList();

    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$CarControlProto, WorldDataContainer$CarControlProto.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(WorldDataContainer$CarControlProto.DEFAULT_INSTANCE);
        }

        public Builder setType(ControlType value) {
            copyOnWrite();
            ((WorldDataContainer$CarControlProto) this.instance).setType(value);
            return this;
        }

        public Builder addPoints(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarControlProto) this.instance).addPoints(value);
            return this;
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((WorldDataContainer$CarControlProto) this.instance).setCarId(value);
            return this;
        }

        public Builder setValue(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarControlProto) this.instance).setValue(value);
            return this;
        }
    }

    public enum ControlType implements Internal.EnumLite {
        START_ENGINE(0),
        STOP_ENGINE(1),
        SHIFT_UP(2),
        SHIFT_DOWN(3),
        ACCELERATE(4),
        BRAKE(5),
        SET_NEUTRAL(6),
        SET_TRANSMISSON_MODE(7),
        SET_HEATTED(8),
        LOCK_TIRES_TEMP(9),
        SET_CLUTCH(10),
        SET_HAND_BRAKING(11),
        STOP(12),
        MOVE_FORWARD(13),
        MOVE_BACKWARD(14),
        TRANSLATE(15),
        SET_ODOMETER(16),
        SET_FRONT_WHEEL_TEMPERATURE(17),
        SET_FRONT_WHEEL_TEMPERATURE_LOCKED(18),
        SET_REAR_WHEEL_TEMPERATURE(19),
        SET_REAR_WHEEL_TEMPERATURE_LOCKED(20),
        UPDATE_CONFIG(21),
        UPDATE_BORDER(22),
        SET_CURRENT_GEAR(23),
        CHANGE_ENGINE_STATE(24),
        POST_STARTED_EVENT(25),
        UPDATE_BEHAVIOR_RPM(26),
        SET_BEHAVIOR(27),
        START_BEHAVIOR_UPDATE(28),
        REFILL_STATIC_DATA(29),
        LOCK_DESTROY_TIRES(30),
        CREATE_RECORDER(31),
        UPDATE_BEHAVIOR_TIRES_HEAT(32),
        SET_CRUISE_CONTROL(33),
        SET_DRIVE(34),
        FLASHER_UP(35),
        FLASHER_DOWN(36),
        HEADLIGHT_UP(37),
        HEADLIGHT_DOWN(38),
        STROBOSCOPE_UP(39),
        STROBOSCOPE_DOWN(40),
        START_ECU_TEST(41),
        STOP_ECU_TEST(42),
        SET_NITRO_ENABLED(43),
        REFILL_NITRO(44);

        public static final Internal.EnumLiteMap<ControlType> valueMap = new Internal.EnumLiteMap<ControlType>() {
            @Override
            public ControlType findValueByNumber(int number) {
                return ControlType.forNumber(number);
            }
        };
        public final int value;

        ControlType(int value) {
            this.value = value;
        }

        public static final class ControlTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ControlTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ControlType.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static ControlType forNumber(int value) {
            switch (value) {
                case 0:
                    return START_ENGINE;
                case 1:
                    return STOP_ENGINE;
                case 2:
                    return SHIFT_UP;
                case 3:
                    return SHIFT_DOWN;
                case 4:
                    return ACCELERATE;
                case 5:
                    return BRAKE;
                case 6:
                    return SET_NEUTRAL;
                case 7:
                    return SET_TRANSMISSON_MODE;
                case 8:
                    return SET_HEATTED;
                case 9:
                    return LOCK_TIRES_TEMP;
                case 10:
                    return SET_CLUTCH;
                case 11:
                    return SET_HAND_BRAKING;
                case 12:
                    return STOP;
                case 13:
                    return MOVE_FORWARD;
                case 14:
                    return MOVE_BACKWARD;
                case 15:
                    return TRANSLATE;
                case 16:
                    return SET_ODOMETER;
                case 17:
                    return SET_FRONT_WHEEL_TEMPERATURE;
                case 18:
                    return SET_FRONT_WHEEL_TEMPERATURE_LOCKED;
                case 19:
                    return SET_REAR_WHEEL_TEMPERATURE;
                case 20:
                    return SET_REAR_WHEEL_TEMPERATURE_LOCKED;
                case 21:
                    return UPDATE_CONFIG;
                case 22:
                    return UPDATE_BORDER;
                case 23:
                    return SET_CURRENT_GEAR;
                case 24:
                    return CHANGE_ENGINE_STATE;
                case 25:
                    return POST_STARTED_EVENT;
                case 26:
                    return UPDATE_BEHAVIOR_RPM;
                case 27:
                    return SET_BEHAVIOR;
                case 28:
                    return START_BEHAVIOR_UPDATE;
                case 29:
                    return REFILL_STATIC_DATA;
                case 30:
                    return LOCK_DESTROY_TIRES;
                case 31:
                    return CREATE_RECORDER;
                case 32:
                    return UPDATE_BEHAVIOR_TIRES_HEAT;
                case 33:
                    return SET_CRUISE_CONTROL;
                case 34:
                    return SET_DRIVE;
                case 35:
                    return FLASHER_UP;
                case 36:
                    return FLASHER_DOWN;
                case 37:
                    return HEADLIGHT_UP;
                case 38:
                    return HEADLIGHT_DOWN;
                case 39:
                    return STROBOSCOPE_UP;
                case 40:
                    return STROBOSCOPE_DOWN;
                case 41:
                    return START_ECU_TEST;
                case 42:
                    return STOP_ECU_TEST;
                case 43:
                    return SET_NITRO_ENABLED;
                case 44:
                    return REFILL_NITRO;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier getVerifier() {
            return ControlTypeVerifier.INSTANCE;
        }
    }

    private WorldDataContainer$CarControlProto() {
    }

    public float getPoints(int index) {
        return this.points_.getFloat(index);
    }

    public int getPointsCount() {
        return this.points_.size();
    }

    public List<Float> getPointsList() {
        return this.points_;
    }

    private void ensurePointsIsMutable() {
        Internal.FloatList tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPoints(int index, float value) {
        ensurePointsIsMutable();
        this.points_.setFloat(index, value);
    }

    private void addAllPoints(Iterable<? extends Float> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void addPoints(float value) {
        ensurePointsIsMutable();
        this.points_.addFloat(value);
    }

    private void clearPoints() {
        this.points_ = GeneratedMessageLite.emptyFloatList();
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public ControlType getType() {
        ControlType result = ControlType.forNumber(this.type_);
        return result == null ? ControlType.START_ENGINE : result;
    }

    private void setType(ControlType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getValue() {
        return this.value_;
    }

    private void setValue(float value) {
        this.bitField0_ |= 4;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -5;
        this.value_ = 0.0f;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 1;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -2;
        this.carId_ = 0;
    }

    public static WorldDataContainer$CarControlProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarControlProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarControlProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarControlProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarControlProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarControlProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarControlProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarControlProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarControlProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarControlProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarControlProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarControlProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorldDataContainer$CarControlProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorldDataContainer$CarControlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorldDataContainer$CarControlProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$CarControlProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1002\0\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u0013", new Object[]{"bitField0_", "carId_", "type_", ControlType.getVerifier(), "value_", "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$CarControlProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$CarControlProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$CarControlProto.class, DEFAULT_INSTANCE);
    }
}
