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

public final class BaseProto$ExhaustPoint extends GeneratedMessageLite<BaseProto$ExhaustPoint, BaseProto$ExhaustPoint.Builder> implements MessageLiteOrBuilder {
    public static final int RPM_FIELD_NUMBER = 1;
    public static final int VOLUME_FIELD_NUMBER = 2;
    private static final BaseProto$ExhaustPoint DEFAULT_INSTANCE = new BaseProto$ExhaustPoint();
    private static volatile Parser<BaseProto$ExhaustPoint> PARSER;
    private int bitField0_;
    private int rpm_;
    private float volume_;

    private BaseProto$ExhaustPoint() {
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

    public boolean hasVolume() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getVolume() {
        return this.volume_;
    }

    private void setVolume(float value) {
        this.bitField0_ |= 2;
        this.volume_ = value;
    }

    private void clearVolume() {
        this.bitField0_ &= -3;
        this.volume_ = 0.0F;
    }

    public static BaseProto$ExhaustPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProto$ExhaustPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProto$ExhaustPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProto$ExhaustPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProto$ExhaustPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProto$ExhaustPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProto$ExhaustPoint parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProto$ExhaustPoint parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProto$ExhaustPoint parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProto$ExhaustPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseProto$ExhaustPoint parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProto$ExhaustPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseProto$ExhaustPoint prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseProto$ExhaustPoint();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", new Object[]{"bitField0_", "rpm_", "volume_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseProto$ExhaustPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseProto$ExhaustPoint.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseProto$ExhaustPoint.class, DEFAULT_INSTANCE);
    }

    public static BaseProto$ExhaustPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseProto$ExhaustPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseProto$ExhaustPoint, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRpm() {
            return ((BaseProto$ExhaustPoint) this.instance).hasRpm();
        }

        public int getRpm() {
            return ((BaseProto$ExhaustPoint) this.instance).getRpm();
        }

        public Builder setRpm(int value) {
            copyOnWrite();
            ((BaseProto$ExhaustPoint) this.instance).setRpm(value);
            return this;
        }

        public Builder clearRpm() {
            copyOnWrite();
            ((BaseProto$ExhaustPoint) this.instance).clearRpm();
            return this;
        }

        public boolean hasVolume() {
            return ((BaseProto$ExhaustPoint) this.instance).hasVolume();
        }

        public float getVolume() {
            return ((BaseProto$ExhaustPoint) this.instance).getVolume();
        }

        public Builder setVolume(float value) {
            copyOnWrite();
            ((BaseProto$ExhaustPoint) this.instance).setVolume(value);
            return this;
        }

        public Builder clearVolume() {
            copyOnWrite();
            ((BaseProto$ExhaustPoint) this.instance).clearVolume();
            return this;
        }
    }
}
