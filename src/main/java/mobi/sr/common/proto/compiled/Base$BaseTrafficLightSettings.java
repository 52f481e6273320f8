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

public final class Base$BaseTrafficLightSettings extends GeneratedMessageLite<Base$BaseTrafficLightSettings, Base$BaseTrafficLightSettings.Builder> implements MessageLiteOrBuilder {
    public static final int REDPHASE_FIELD_NUMBER = 1;
    public static final int REDYELLOWPHASE_FIELD_NUMBER = 2;
    public static final int GREENPHASE_FIELD_NUMBER = 3;
    public static final int GREENBLINKPHASE_FIELD_NUMBER = 4;
    public static final int YELLOWPHASE_FIELD_NUMBER = 5;
    public static final int YELLOWBLINKPHASE_FIELD_NUMBER = 6;
    private static final Base$BaseTrafficLightSettings DEFAULT_INSTANCE = new Base$BaseTrafficLightSettings();
    private static volatile Parser<Base$BaseTrafficLightSettings> PARSER;
    private int bitField0_;
    private float redPhase_;
    private float redYellowPhase_;
    private float greenPhase_;
    private float greenBlinkPhase_;
    private float yellowPhase_;
    private float yellowBlinkPhase_;

    private Base$BaseTrafficLightSettings() {
    }

    public boolean hasRedPhase() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getRedPhase() {
        return this.redPhase_;
    }

    private void setRedPhase(float value) {
        this.bitField0_ |= 1;
        this.redPhase_ = value;
    }

    private void clearRedPhase() {
        this.bitField0_ &= -2;
        this.redPhase_ = 0.0F;
    }

    public boolean hasRedYellowPhase() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getRedYellowPhase() {
        return this.redYellowPhase_;
    }

    private void setRedYellowPhase(float value) {
        this.bitField0_ |= 2;
        this.redYellowPhase_ = value;
    }

    private void clearRedYellowPhase() {
        this.bitField0_ &= -3;
        this.redYellowPhase_ = 0.0F;
    }

    public boolean hasGreenPhase() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getGreenPhase() {
        return this.greenPhase_;
    }

    private void setGreenPhase(float value) {
        this.bitField0_ |= 4;
        this.greenPhase_ = value;
    }

    private void clearGreenPhase() {
        this.bitField0_ &= -5;
        this.greenPhase_ = 0.0F;
    }

    public boolean hasGreenBlinkPhase() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getGreenBlinkPhase() {
        return this.greenBlinkPhase_;
    }

    private void setGreenBlinkPhase(float value) {
        this.bitField0_ |= 8;
        this.greenBlinkPhase_ = value;
    }

    private void clearGreenBlinkPhase() {
        this.bitField0_ &= -9;
        this.greenBlinkPhase_ = 0.0F;
    }

    public boolean hasYellowPhase() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getYellowPhase() {
        return this.yellowPhase_;
    }

    private void setYellowPhase(float value) {
        this.bitField0_ |= 16;
        this.yellowPhase_ = value;
    }

    private void clearYellowPhase() {
        this.bitField0_ &= -17;
        this.yellowPhase_ = 0.0F;
    }

    public boolean hasYellowBlinkPhase() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getYellowBlinkPhase() {
        return this.yellowBlinkPhase_;
    }

    private void setYellowBlinkPhase(float value) {
        this.bitField0_ |= 32;
        this.yellowBlinkPhase_ = value;
    }

    private void clearYellowBlinkPhase() {
        this.bitField0_ &= -33;
        this.yellowBlinkPhase_ = 0.0F;
    }

    public static Base$BaseTrafficLightSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrafficLightSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrafficLightSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrafficLightSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrafficLightSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrafficLightSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrafficLightSettings parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrafficLightSettings parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrafficLightSettings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTrafficLightSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseTrafficLightSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTrafficLightSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseTrafficLightSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseTrafficLightSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005", new Object[]{"bitField0_", "redPhase_", "redYellowPhase_", "greenPhase_", "greenBlinkPhase_", "yellowPhase_", "yellowBlinkPhase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseTrafficLightSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseTrafficLightSettings.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseTrafficLightSettings.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseTrafficLightSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseTrafficLightSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseTrafficLightSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRedPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasRedPhase();
        }

        public float getRedPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getRedPhase();
        }

        public Builder setRedPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setRedPhase(value);
            return this;
        }

        public Builder clearRedPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearRedPhase();
            return this;
        }

        public boolean hasRedYellowPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasRedYellowPhase();
        }

        public float getRedYellowPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getRedYellowPhase();
        }

        public Builder setRedYellowPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setRedYellowPhase(value);
            return this;
        }

        public Builder clearRedYellowPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearRedYellowPhase();
            return this;
        }

        public boolean hasGreenPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasGreenPhase();
        }

        public float getGreenPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getGreenPhase();
        }

        public Builder setGreenPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setGreenPhase(value);
            return this;
        }

        public Builder clearGreenPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearGreenPhase();
            return this;
        }

        public boolean hasGreenBlinkPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasGreenBlinkPhase();
        }

        public float getGreenBlinkPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getGreenBlinkPhase();
        }

        public Builder setGreenBlinkPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setGreenBlinkPhase(value);
            return this;
        }

        public Builder clearGreenBlinkPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearGreenBlinkPhase();
            return this;
        }

        public boolean hasYellowPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasYellowPhase();
        }

        public float getYellowPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getYellowPhase();
        }

        public Builder setYellowPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setYellowPhase(value);
            return this;
        }

        public Builder clearYellowPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearYellowPhase();
            return this;
        }

        public boolean hasYellowBlinkPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).hasYellowBlinkPhase();
        }

        public float getYellowBlinkPhase() {
            return ((Base$BaseTrafficLightSettings) this.instance).getYellowBlinkPhase();
        }

        public Builder setYellowBlinkPhase(float value) {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).setYellowBlinkPhase(value);
            return this;
        }

        public Builder clearYellowBlinkPhase() {
            copyOnWrite();
            ((Base$BaseTrafficLightSettings) this.instance).clearYellowBlinkPhase();
            return this;
        }
    }
}
