package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Behavior$RaceEventItemProto extends GeneratedMessageLite<Behavior$RaceEventItemProto, Behavior$RaceEventItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int TIME_FIELD_NUMBER = 1;
    public static final int RPM_FIELD_NUMBER = 2;
    public static final int SPEED_FIELD_NUMBER = 3;
    public static final int POS_FIELD_NUMBER = 4;
    public static final int INDEX_FIELD_NUMBER = 5;
    public static final int VALUE_FIELD_NUMBER = 6;
    public static final int AMOUNT_FIELD_NUMBER = 7;
    public static final int EVENT_FIELD_NUMBER = 8;
    private static final Behavior$RaceEventItemProto DEFAULT_INSTANCE = new Behavior$RaceEventItemProto();
    private static volatile Parser<Behavior$RaceEventItemProto> PARSER;
    private int bitField0_;
    private double time_;
    private int rpm_;
    private float speed_;
    private float pos_;
    private int index_;
    private float value_;
    private float amount_;
    private int event_;

    private Behavior$RaceEventItemProto() {
    }

    public boolean hasTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public double getTime() {
        return this.time_;
    }

    private void setTime(double value) {
        this.bitField0_ |= 1;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -2;
        this.time_ = 0.0;
    }

    public boolean hasRpm() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getRpm() {
        return this.rpm_;
    }

    private void setRpm(int value) {
        this.bitField0_ |= 2;
        this.rpm_ = value;
    }

    private void clearRpm() {
        this.bitField0_ &= -3;
        this.rpm_ = 0;
    }

    public boolean hasSpeed() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getSpeed() {
        return this.speed_;
    }

    private void setSpeed(float value) {
        this.bitField0_ |= 4;
        this.speed_ = value;
    }

    private void clearSpeed() {
        this.bitField0_ &= -5;
        this.speed_ = 0.0F;
    }

    public boolean hasPos() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getPos() {
        return this.pos_;
    }

    private void setPos(float value) {
        this.bitField0_ |= 8;
        this.pos_ = value;
    }

    private void clearPos() {
        this.bitField0_ &= -9;
        this.pos_ = 0.0F;
    }

    public boolean hasIndex() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getIndex() {
        return this.index_;
    }

    private void setIndex(int value) {
        this.bitField0_ |= 16;
        this.index_ = value;
    }

    private void clearIndex() {
        this.bitField0_ &= -17;
        this.index_ = 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getValue() {
        return this.value_;
    }

    private void setValue(float value) {
        this.bitField0_ |= 32;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -33;
        this.value_ = 0.0F;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getAmount() {
        return this.amount_;
    }

    private void setAmount(float value) {
        this.bitField0_ |= 64;
        this.amount_ = value;
    }

    private void clearAmount() {
        this.bitField0_ &= -65;
        this.amount_ = 0.0F;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 128) != 0;
    }

    public Event getEvent() {
        Event result = Event.forNumber(this.event_);
        return result == null ? Event.NONE : result;
    }

    private void setEvent(Event value) {
        this.event_ = value.getNumber();
        this.bitField0_ |= 128;
    }

    private void clearEvent() {
        this.bitField0_ &= -129;
        this.event_ = 0;
    }

    public static Behavior$RaceEventItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Behavior$RaceEventItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Behavior$RaceEventItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Behavior$RaceEventItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Behavior$RaceEventItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Behavior$RaceEventItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Behavior$RaceEventItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Behavior$RaceEventItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Behavior$RaceEventItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Behavior$RaceEventItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Behavior$RaceEventItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Behavior$RaceEventItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Behavior$RaceEventItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Behavior$RaceEventItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1000\0\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1004\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u180c\u0007", new Object[]{"bitField0_", "time_", "rpm_", "speed_", "pos_", "index_", "value_", "amount_", "event_", Event.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Behavior$RaceEventItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Behavior$RaceEventItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Behavior$RaceEventItemProto.class, DEFAULT_INSTANCE);
    }

    public static Behavior$RaceEventItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Behavior$RaceEventItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Event implements Internal.EnumLite {
        NONE(0),
        GAS_DOWN(1),
        GAS_UP(2),
        BRAKE_DOWN(3),
        BRAKE_UP(4),
        SHIFT_DOWN(5),
        SHIFT_UP(6),
        CLUTCH_DOWN(7),
        CLUTCH_UP(8),
        SYNC(9);

        public static final int NONE_VALUE = 0;
        public static final int GAS_DOWN_VALUE = 1;
        public static final int GAS_UP_VALUE = 2;
        public static final int BRAKE_DOWN_VALUE = 3;
        public static final int BRAKE_UP_VALUE = 4;
        public static final int SHIFT_DOWN_VALUE = 5;
        public static final int SHIFT_UP_VALUE = 6;
        public static final int CLUTCH_DOWN_VALUE = 7;
        public static final int CLUTCH_UP_VALUE = 8;
        public static final int SYNC_VALUE = 9;

        private static final Internal.EnumLiteMap<Event> internalValueMap = new Internal.EnumLiteMap<Event>() {
            @Override
            public Event findValueByNumber(int number) {
                return Event.forNumber(number);
            }
        };

        private final int value;

        Event(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Event forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return GAS_DOWN;
                case 2:
                    return GAS_UP;
                case 3:
                    return BRAKE_DOWN;
                case 4:
                    return BRAKE_UP;
                case 5:
                    return SHIFT_DOWN;
                case 6:
                    return SHIFT_UP;
                case 7:
                    return CLUTCH_DOWN;
                case 8:
                    return CLUTCH_UP;
                case 9:
                    return SYNC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Event> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Event.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Behavior$RaceEventItemProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTime() {
            return ((Behavior$RaceEventItemProto) this.instance).hasTime();
        }

        public double getTime() {
            return ((Behavior$RaceEventItemProto) this.instance).getTime();
        }

        public Builder setTime(double value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearTime();
            return this;
        }

        public boolean hasRpm() {
            return ((Behavior$RaceEventItemProto) this.instance).hasRpm();
        }

        public int getRpm() {
            return ((Behavior$RaceEventItemProto) this.instance).getRpm();
        }

        public Builder setRpm(int value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setRpm(value);
            return this;
        }

        public Builder clearRpm() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearRpm();
            return this;
        }

        public boolean hasSpeed() {
            return ((Behavior$RaceEventItemProto) this.instance).hasSpeed();
        }

        public float getSpeed() {
            return ((Behavior$RaceEventItemProto) this.instance).getSpeed();
        }

        public Builder setSpeed(float value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setSpeed(value);
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearSpeed();
            return this;
        }

        public boolean hasPos() {
            return ((Behavior$RaceEventItemProto) this.instance).hasPos();
        }

        public float getPos() {
            return ((Behavior$RaceEventItemProto) this.instance).getPos();
        }

        public Builder setPos(float value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setPos(value);
            return this;
        }

        public Builder clearPos() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearPos();
            return this;
        }

        public boolean hasIndex() {
            return ((Behavior$RaceEventItemProto) this.instance).hasIndex();
        }

        public int getIndex() {
            return ((Behavior$RaceEventItemProto) this.instance).getIndex();
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setIndex(value);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearIndex();
            return this;
        }

        public boolean hasValue() {
            return ((Behavior$RaceEventItemProto) this.instance).hasValue();
        }

        public float getValue() {
            return ((Behavior$RaceEventItemProto) this.instance).getValue();
        }

        public Builder setValue(float value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearValue();
            return this;
        }

        public boolean hasAmount() {
            return ((Behavior$RaceEventItemProto) this.instance).hasAmount();
        }

        public float getAmount() {
            return ((Behavior$RaceEventItemProto) this.instance).getAmount();
        }

        public Builder setAmount(float value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setAmount(value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearAmount();
            return this;
        }

        public boolean hasEvent() {
            return ((Behavior$RaceEventItemProto) this.instance).hasEvent();
        }

        public Event getEvent() {
            return ((Behavior$RaceEventItemProto) this.instance).getEvent();
        }

        public Builder setEvent(Event value) {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).setEvent(value);
            return this;
        }

        public Builder clearEvent() {
            copyOnWrite();
            ((Behavior$RaceEventItemProto) this.instance).clearEvent();
            return this;
        }
    }
}
