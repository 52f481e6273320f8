package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class WorldDataContainer$WorldEventProto extends
        GeneratedMessageLite<WorldDataContainer$WorldEventProto,
                WorldDataContainer$WorldEventProto.WorldEventBuilder> implements
        WorldEventProtoOrBuilder {
    private WorldDataContainer$WorldEventProto() {
        extendsPayload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public enum EventClass implements Internal.EnumLite {
        /**
         * <code>CAR = 0;</code>
         */
        CAR(0),
        /**
         * <code>RACE = 1;</code>
         */
        RACE(1),
        /**
         * <code>CREATE_OBJECT = 2;</code>
         */
        CREATE_OBJECT(2),
        /**
         * <code>DESTROY_OBJECT = 3;</code>
         */
        DESTROY_OBJECT(3),
        /**
         * <code>WORLD_EXCEPTION = 4;</code>
         */
        WORLD_EXCEPTION(4),
        ;


        @Override
        public final int getNumber() {
            return this.value;
        }

        public static EventClass forNumber(int value) {
            switch (value) {
                case 0: return CAR;
                case 1: return RACE;
                case 2: return CREATE_OBJECT;
                case 3: return DESTROY_OBJECT;
                case 4: return WORLD_EXCEPTION;
                default: return null;
            }
        }

        public static final Internal.EnumLiteMap<
                EventClass> internalValueMap =
                new Internal.EnumLiteMap<EventClass>() {
                    @Override
                    public EventClass findValueByNumber(int number) {
                        return EventClass.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier getValidator() {
            return EventClassVerifier.INSTANCE;
        }

        public static final class EventClassVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EventClassVerifier();

            @Override
            public boolean isInRange(int number) {
                return EventClass.forNumber(number) != null;
            }
        };

        public final int value;

        private EventClass(int value) {
            this.value = value;
        }
    }

    public enum EventType implements Internal.EnumLite {
        /**
         * <code>SLOW_MOTION_START = 0;</code>
         */
        SLOW_MOTION_START(0),
        /**
         * <code>SLOW_MOTION_END = 1;</code>
         */
        SLOW_MOTION_END(1),
        /**
         * <code>START_COUNTDOWN = 21;</code>
         */
        START_COUNTDOWN(21),
        /**
         * <code>GO = 23;</code>
         */
        GO(23),
        /**
         * <code>REAR_WHEEL_BROKE = 2;</code>
         */
        REAR_WHEEL_BROKE(2),
        /**
         * <code>FRONT_WHEEL_BROKE = 3;</code>
         */
        FRONT_WHEEL_BROKE(3),
        /**
         * <code>SHIFT = 4;</code>
         */
        SHIFT(4),
        /**
         * <code>SHIFT_UP = 5;</code>
         */
        SHIFT_UP(5),
        /**
         * <code>SHIFT_DOWN = 6;</code>
         */
        SHIFT_DOWN(6),
        /**
         * <code>CUTOFF = 7;</code>
         */
        CUTOFF(7),
        /**
         * <code>BROKEN = 8;</code>
         */
        BROKEN(8),
        /**
         * <code>SHIFT_FINISH = 9;</code>
         */
        SHIFT_FINISH(9),
        /**
         * <code>ENGINE_START = 10;</code>
         */
        ENGINE_START(10),
        /**
         * <code>ENGINE_STARTED = 11;</code>
         */
        ENGINE_STARTED(11),
        /**
         * <code>ENGINE_STOP = 12;</code>
         */
        ENGINE_STOP(12),
        /**
         * <code>TRACE_TREAD_START = 13;</code>
         */
        TRACE_TREAD_START(13),
        /**
         * <code>TRACE_TREAD_END = 14;</code>
         */
        TRACE_TREAD_END(14),
        /**
         * <code>WHEEL_SMOKE_BEGIN = 15;</code>
         */
        WHEEL_SMOKE_BEGIN(15),
        /**
         * <code>WHEEL_SMOKE_END = 16;</code>
         */
        WHEEL_SMOKE_END(16),
        /**
         * <code>SHIFT_FAILED = 17;</code>
         */
        SHIFT_FAILED(17),
        /**
         * <code>BLOW_OFF = 18;</code>
         */
        BLOW_OFF(18),
        /**
         * <code>ANTILAG = 19;</code>
         */
        ANTILAG(19),
        /**
         * <code>READY_TO_START = 20;</code>
         */
        READY_TO_START(20),
        /**
         * <code>DISQUALIFIED = 22;</code>
         */
        DISQUALIFIED(22),
        /**
         * <code>PLAYER_FINISHED = 24;</code>
         */
        PLAYER_FINISHED(24),
        /**
         * <code>FINISH = 25;</code>
         */
        FINISH(25),
        /**
         * <code>WHEEL_BUMP = 26;</code>
         */
        WHEEL_BUMP(26),
        /**
         * <code>OBJECT = 27;</code>
         */
        OBJECT(27),
        /**
         * <code>START_ENGINE_VIBRATE = 28;</code>
         */
        START_ENGINE_VIBRATE(28),
        /**
         * <code>LIMIT_ZONE_VIOLATION = 29;</code>
         */
        LIMIT_ZONE_VIOLATION(29),
        /**
         * <code>LIMIT_ZONE_ENTER = 30;</code>
         */
        LIMIT_ZONE_ENTER(30),
        /**
         * <code>TRAFFIC_LIGHT = 31;</code>
         */
        TRAFFIC_LIGHT(31),
        /**
         * <code>LIMIT_ZONE_STOP = 32;</code>
         */
        LIMIT_ZONE_STOP(32),
        /**
         * <code>TRANSMISSION_TYPE = 33;</code>
         */
        TRANSMISSION_TYPE(33),
        /**
         * <code>EXCEPTION = 34;</code>
         */
        EXCEPTION(34),
        /**
         * <code>CHASSIS_STOPPED = 35;</code>
         */
        CHASSIS_STOPPED(35),
        /**
         * <code>CAR_UPSIDE_DOWN = 36;</code>
         */
        CAR_UPSIDE_DOWN(36),
        /**
         * <code>CAR_ON_WHEELS = 37;</code>
         */
        CAR_ON_WHEELS(37),
        /**
         * <code>FULL_DRIVE = 38;</code>
         */
        FULL_DRIVE(38),
        /**
         * <code>REAR_WHEEL_DRIVE = 39;</code>
         */
        REAR_WHEEL_DRIVE(39),
        /**
         * <code>FRONT_WHEEL_DRIVE = 40;</code>
         */
        FRONT_WHEEL_DRIVE(40),
        /**
         * <code>CAR_STATIC_DATA_UPDATED = 41;</code>
         */
        CAR_STATIC_DATA_UPDATED(41),
        /**
         * <code>LOOK_TO_CAR = 42;</code>
         */
        LOOK_TO_CAR(42),
        /**
         * <code>DELAY_RUN = 43;</code>
         */
        DELAY_RUN(43),
        /**
         * <code>TIME_LEFT = 44;</code>
         */
        TIME_LEFT(44),
        /**
         * <code>NITRO_INJECT_STATUS = 45;</code>
         */
        NITRO_INJECT_STATUS(45),
        ;


        @Override
        public final int getNumber() {
            return this.value;
        }

        public static EventType forNumber(int value) {
            switch (value) {
                case 0: return SLOW_MOTION_START;
                case 1: return SLOW_MOTION_END;
                case 21: return START_COUNTDOWN;
                case 23: return GO;
                case 2: return REAR_WHEEL_BROKE;
                case 3: return FRONT_WHEEL_BROKE;
                case 4: return SHIFT;
                case 5: return SHIFT_UP;
                case 6: return SHIFT_DOWN;
                case 7: return CUTOFF;
                case 8: return BROKEN;
                case 9: return SHIFT_FINISH;
                case 10: return ENGINE_START;
                case 11: return ENGINE_STARTED;
                case 12: return ENGINE_STOP;
                case 13: return TRACE_TREAD_START;
                case 14: return TRACE_TREAD_END;
                case 15: return WHEEL_SMOKE_BEGIN;
                case 16: return WHEEL_SMOKE_END;
                case 17: return SHIFT_FAILED;
                case 18: return BLOW_OFF;
                case 19: return ANTILAG;
                case 20: return READY_TO_START;
                case 22: return DISQUALIFIED;
                case 24: return PLAYER_FINISHED;
                case 25: return FINISH;
                case 26: return WHEEL_BUMP;
                case 27: return OBJECT;
                case 28: return START_ENGINE_VIBRATE;
                case 29: return LIMIT_ZONE_VIOLATION;
                case 30: return LIMIT_ZONE_ENTER;
                case 31: return TRAFFIC_LIGHT;
                case 32: return LIMIT_ZONE_STOP;
                case 33: return TRANSMISSION_TYPE;
                case 34: return EXCEPTION;
                case 35: return CHASSIS_STOPPED;
                case 36: return CAR_UPSIDE_DOWN;
                case 37: return CAR_ON_WHEELS;
                case 38: return FULL_DRIVE;
                case 39: return REAR_WHEEL_DRIVE;
                case 40: return FRONT_WHEEL_DRIVE;
                case 41: return CAR_STATIC_DATA_UPDATED;
                case 42: return LOOK_TO_CAR;
                case 43: return DELAY_RUN;
                case 44: return TIME_LEFT;
                case 45: return NITRO_INJECT_STATUS;
                default: return null;
            }
        }

        public static final Internal.EnumLiteMap<
                EventType> internalValueMap =
                new Internal.EnumLiteMap<EventType>() {
                    @Override
                    public EventType findValueByNumber(int number) {
                        return EventType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier getValidator() {
            return EventTypeVerifier.INSTANCE;
        }

        public static final class EventTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return EventType.forNumber(number) != null;
            }
        };

        public final int value;

        private EventType(int value) {
            this.value = value;
        }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public long getId() {
        return id_;
    }

    private void setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }

    @SuppressWarnings("unused")
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
    }

    public static final int EVENTCLASS_FIELD_NUMBER = 2;
    private int eventClass_;

    public boolean hasEventClass() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public EventClass getEventClass() {
        EventClass result =
                EventClass.forNumber(eventClass_);
        return result == null ? EventClass.CAR : result;
    }

    private void setEventClass(EventClass value) {
        eventClass_ = value.getNumber();
        bitField0_ |= 0x00000002;
    }

    @SuppressWarnings("unused")
    private void clearEventClass() {
        bitField0_ = (bitField0_ & ~0x00000002);
        eventClass_ = 0;
    }

    public static final int EVENTTYPE_FIELD_NUMBER = 3;
    private int eventType_;

    public boolean hasEventType() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public EventType getEventType() {
        EventType result =
                EventType.forNumber(eventType_);
        return result == null ? EventType.SLOW_MOTION_START : result;
    }

    private void setEventType(EventType value) {
        eventType_ = value.getNumber();
        bitField0_ |= 0x00000004;
    }

    @SuppressWarnings("unused")
    private void clearEventType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        eventType_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 4;
    private float value_;

    public boolean hasValue() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public float getValue() {
        return value_;
    }

    private void setValue(float value) {
        bitField0_ |= 0x00000008;
        value_ = value;
    }

    @SuppressWarnings("unused")
    private void clearValue() {
        bitField0_ = (bitField0_ & ~0x00000008);
        value_ = 0F;
    }

    public static final int CARID_FIELD_NUMBER = 5;
    private long carId_;

    public boolean hasCarId() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public long getCarId() {
        return carId_;
    }

    private void setCarId(long value) {
        bitField0_ |= 0x00000010;
        carId_ = value;
    }

    @SuppressWarnings("unused")
    private void clearCarId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        carId_ = 0L;
    }

    public static final int WORLDPARAMS_FIELD_NUMBER = 6;
    private WorldDataContainer$WorldParamsProto worldParams_;

    public boolean hasWorldParams() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public WorldDataContainer$WorldParamsProto getWorldParams() {
        return worldParams_ == null ? WorldDataContainer$WorldParamsProto.getDefaultInstance() : worldParams_;
    }

    private void setWorldParams(WorldDataContainer$WorldParamsProto value) {
        value.getClass();
      worldParams_ = value;
        bitField0_ |= 0x00000020;
    }

    @SuppressWarnings("unused")
    private void clearWorldParams() {
        worldParams_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * Merges into the params already set, or takes the given ones when none are set.
     */
    @SuppressWarnings("unused")
    private void mergeWorldParams(WorldDataContainer$WorldParamsProto value) {
        value.getClass();
      if (worldParams_ != null &&
          worldParams_ != WorldDataContainer$WorldParamsProto.getDefaultInstance()) {
        worldParams_ =
          WorldDataContainer$WorldParamsProto.newBuilder(worldParams_).mergeFrom(value).buildPartial();
      } else {
        worldParams_ = value;
      }
        bitField0_ |= 0x00000020;
    }

    public static final int EXTENDSPAYLOAD_FIELD_NUMBER = 7;
    private com.google.protobuf.ByteString extendsPayload_;

    public boolean hasExtendsPayload() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    public com.google.protobuf.ByteString getExtendsPayload() {
        return extendsPayload_;
    }

    private void setExtendsPayload(com.google.protobuf.ByteString value) {
        value.getClass();
      bitField0_ |= 0x00000040;
        extendsPayload_ = value;
    }

    @SuppressWarnings("unused")
    private void clearExtendsPayload()  {
        bitField0_ = (bitField0_ & ~0x00000040);
        extendsPayload_ = getDefaultInstance().getExtendsPayload();
    }

    public static WorldDataContainer$WorldEventProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorldDataContainer$WorldEventProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorldDataContainer$WorldEventProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorldDataContainer$WorldEventProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldEventBuilder newBuilder() {
        return (WorldEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WorldEventBuilder newBuilder(WorldDataContainer$WorldEventProto prototype) {
        return (WorldEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class WorldEventBuilder extends
            GeneratedMessageLite.Builder<
                    WorldDataContainer$WorldEventProto, WorldEventBuilder> implements
            WorldEventProtoOrBuilder {
        public WorldEventBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public WorldEventBuilder setId(long value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setId(value);
            return this;
        }

        public WorldEventBuilder setEventClass(EventClass value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setEventClass(value);
            return this;
        }

        public WorldEventBuilder setEventType(EventType value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setEventType(value);
            return this;
        }

        public WorldEventBuilder setValue(float value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setValue(value);
            return this;
        }

        public WorldEventBuilder setCarId(long value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setCarId(value);
            return this;
        }

        public WorldEventBuilder setWorldParams(WorldDataContainer$WorldParamsProto value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setWorldParams(value);
            return this;
        }

        public WorldEventBuilder setExtendsPayload(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((WorldDataContainer$WorldEventProto) instance).setExtendsPayload(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorldDataContainer$WorldEventProto();
            }
            case NEW_BUILDER: {
                return new WorldEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "eventClass_",
                        EventClass.getValidator(),
                        "eventType_",
                        EventType.getValidator(),
                        "value_",
                        "carId_",
                        "worldParams_",
                        "extendsPayload_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0001\u0001\u1002\u0000\u0002\u180c"
                                +
                                "\u0001\u0003\u180c\u0002\u0004\u1001\u0003\u0005\u1002\u0004\u0006\u1409"
                                +
                                "\u0005\u0007\u100a\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<WorldDataContainer$WorldEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$WorldEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<WorldDataContainer$WorldEventProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final WorldDataContainer$WorldEventProto DEFAULT_INSTANCE;
    public static WorldDataContainer$WorldEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static volatile Parser<WorldDataContainer$WorldEventProto> PARSER;

    public static Parser<WorldDataContainer$WorldEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new WorldDataContainer$WorldEventProto();
        GeneratedMessageLite.registerDefaultInstance(
                WorldDataContainer$WorldEventProto.class, DEFAULT_INSTANCE);
    }
}
