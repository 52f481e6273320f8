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

public final class Behavior$RaceEventItemProto extends GeneratedMessageLite<Behavior$RaceEventItemProto, Behavior$RaceEventItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int TIME_FIELD_NUMBER = 1;
    public static final int RPM_FIELD_NUMBER = 2;
    public static final int SPEED_FIELD_NUMBER = 3;
    public static final int POS_FIELD_NUMBER = 4;
    private static final Behavior$RaceEventItemProto DEFAULT_INSTANCE = new Behavior$RaceEventItemProto();
    private static volatile Parser<Behavior$RaceEventItemProto> PARSER;
    private int bitField0_;
    private double time_;
    private int rpm_;
    private float speed_;
    private float pos_;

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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "time_", "rpm_", "speed_", "pos_"});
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
    }
}
