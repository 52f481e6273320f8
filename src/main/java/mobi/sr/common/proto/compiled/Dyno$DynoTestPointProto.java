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

public final class Dyno$DynoTestPointProto extends GeneratedMessageLite<Dyno$DynoTestPointProto, Dyno$DynoTestPointProto.Builder> implements MessageLiteOrBuilder {
    public static final int RPM_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final Dyno$DynoTestPointProto DEFAULT_INSTANCE = new Dyno$DynoTestPointProto();
    private static volatile Parser<Dyno$DynoTestPointProto> PARSER;
    private int bitField0_;
    private int rpm_;
    private float value_;

    private Dyno$DynoTestPointProto() {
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

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getValue() {
        return this.value_;
    }

    private void setValue(float value) {
        this.bitField0_ |= 2;
        this.value_ = value;
    }

    private void clearValue() {
        this.bitField0_ &= -3;
        this.value_ = 0.0F;
    }

    public static Dyno$DynoTestPointProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestPointProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestPointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestPointProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestPointProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestPointProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestPointProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoTestPointProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Dyno$DynoTestPointProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoTestPointProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Dyno$DynoTestPointProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Dyno$DynoTestPointProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", new Object[]{"bitField0_", "rpm_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Dyno$DynoTestPointProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Dyno$DynoTestPointProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Dyno$DynoTestPointProto.class, DEFAULT_INSTANCE);
    }

    public static Dyno$DynoTestPointProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Dyno$DynoTestPointProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Dyno$DynoTestPointProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRpm() {
            return ((Dyno$DynoTestPointProto) this.instance).hasRpm();
        }

        public int getRpm() {
            return ((Dyno$DynoTestPointProto) this.instance).getRpm();
        }

        public Builder setRpm(int value) {
            copyOnWrite();
            ((Dyno$DynoTestPointProto) this.instance).setRpm(value);
            return this;
        }

        public Builder clearRpm() {
            copyOnWrite();
            ((Dyno$DynoTestPointProto) this.instance).clearRpm();
            return this;
        }

        public boolean hasValue() {
            return ((Dyno$DynoTestPointProto) this.instance).hasValue();
        }

        public float getValue() {
            return ((Dyno$DynoTestPointProto) this.instance).getValue();
        }

        public Builder setValue(float value) {
            copyOnWrite();
            ((Dyno$DynoTestPointProto) this.instance).setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((Dyno$DynoTestPointProto) this.instance).clearValue();
            return this;
        }
    }
}
