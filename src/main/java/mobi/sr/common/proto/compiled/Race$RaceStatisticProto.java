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

public final class Race$RaceStatisticProto extends GeneratedMessageLite<Race$RaceStatisticProto, Race$RaceStatisticProto.Builder> implements MessageLiteOrBuilder {
    public static final int TIMETO100_FIELD_NUMBER = 1;
    public static final int TIMETO200_FIELD_NUMBER = 2;
    public static final int MAXSPEED_FIELD_NUMBER = 3;
    public static final int RACETIME_FIELD_NUMBER = 4;
    public static final int QUALITY_FIELD_NUMBER = 5;
    private static final Race$RaceStatisticProto DEFAULT_INSTANCE = new Race$RaceStatisticProto();
    private static volatile Parser<Race$RaceStatisticProto> PARSER;
    private int bitField0_;
    private float timeTo100_;
    private float timeTo200_;
    private float maxSpeed_;
    private float raceTime_;
    private float quality_;

    private Race$RaceStatisticProto() {
    }

    public boolean hasTimeTo100() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getTimeTo100() {
        return this.timeTo100_;
    }

    private void setTimeTo100(float value) {
        this.bitField0_ |= 1;
        this.timeTo100_ = value;
    }

    private void clearTimeTo100() {
        this.bitField0_ &= -2;
        this.timeTo100_ = 0.0F;
    }

    public boolean hasTimeTo200() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getTimeTo200() {
        return this.timeTo200_;
    }

    private void setTimeTo200(float value) {
        this.bitField0_ |= 2;
        this.timeTo200_ = value;
    }

    private void clearTimeTo200() {
        this.bitField0_ &= -3;
        this.timeTo200_ = 0.0F;
    }

    public boolean hasMaxSpeed() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getMaxSpeed() {
        return this.maxSpeed_;
    }

    private void setMaxSpeed(float value) {
        this.bitField0_ |= 4;
        this.maxSpeed_ = value;
    }

    private void clearMaxSpeed() {
        this.bitField0_ &= -5;
        this.maxSpeed_ = 0.0F;
    }

    public boolean hasRaceTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRaceTime() {
        return this.raceTime_;
    }

    private void setRaceTime(float value) {
        this.bitField0_ |= 8;
        this.raceTime_ = value;
    }

    private void clearRaceTime() {
        this.bitField0_ &= -9;
        this.raceTime_ = 0.0F;
    }

    public boolean hasQuality() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getQuality() {
        return this.quality_;
    }

    private void setQuality(float value) {
        this.bitField0_ |= 16;
        this.quality_ = value;
    }

    private void clearQuality() {
        this.bitField0_ &= -17;
        this.quality_ = 0.0F;
    }

    public static Race$RaceStatisticProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStatisticProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStatisticProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStatisticProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStatisticProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStatisticProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStatisticProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStatisticProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStatisticProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceStatisticProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$RaceStatisticProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceStatisticProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$RaceStatisticProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$RaceStatisticProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004", new Object[]{"bitField0_", "timeTo100_", "timeTo200_", "maxSpeed_", "raceTime_", "quality_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$RaceStatisticProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$RaceStatisticProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$RaceStatisticProto.class, DEFAULT_INSTANCE);
    }

    public static Race$RaceStatisticProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$RaceStatisticProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$RaceStatisticProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTimeTo100() {
            return ((Race$RaceStatisticProto) this.instance).hasTimeTo100();
        }

        public float getTimeTo100() {
            return ((Race$RaceStatisticProto) this.instance).getTimeTo100();
        }

        public Builder setTimeTo100(float value) {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).setTimeTo100(value);
            return this;
        }

        public Builder clearTimeTo100() {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).clearTimeTo100();
            return this;
        }

        public boolean hasTimeTo200() {
            return ((Race$RaceStatisticProto) this.instance).hasTimeTo200();
        }

        public float getTimeTo200() {
            return ((Race$RaceStatisticProto) this.instance).getTimeTo200();
        }

        public Builder setTimeTo200(float value) {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).setTimeTo200(value);
            return this;
        }

        public Builder clearTimeTo200() {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).clearTimeTo200();
            return this;
        }

        public boolean hasMaxSpeed() {
            return ((Race$RaceStatisticProto) this.instance).hasMaxSpeed();
        }

        public float getMaxSpeed() {
            return ((Race$RaceStatisticProto) this.instance).getMaxSpeed();
        }

        public Builder setMaxSpeed(float value) {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).setMaxSpeed(value);
            return this;
        }

        public Builder clearMaxSpeed() {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).clearMaxSpeed();
            return this;
        }

        public boolean hasRaceTime() {
            return ((Race$RaceStatisticProto) this.instance).hasRaceTime();
        }

        public float getRaceTime() {
            return ((Race$RaceStatisticProto) this.instance).getRaceTime();
        }

        public Builder setRaceTime(float value) {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).setRaceTime(value);
            return this;
        }

        public Builder clearRaceTime() {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).clearRaceTime();
            return this;
        }

        public boolean hasQuality() {
            return ((Race$RaceStatisticProto) this.instance).hasQuality();
        }

        public float getQuality() {
            return ((Race$RaceStatisticProto) this.instance).getQuality();
        }

        public Builder setQuality(float value) {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).setQuality(value);
            return this;
        }

        public Builder clearQuality() {
            copyOnWrite();
            ((Race$RaceStatisticProto) this.instance).clearQuality();
            return this;
        }
    }
}
