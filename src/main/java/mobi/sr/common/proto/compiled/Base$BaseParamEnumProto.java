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

public final class Base$BaseParamEnumProto extends GeneratedMessageLite<Base$BaseParamEnumProto, Base$BaseParamEnumProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENTVALUE_FIELD_NUMBER = 1;
    public static final int VALUES_FIELD_NUMBER = 2;
    private static final Base$BaseParamEnumProto DEFAULT_INSTANCE = new Base$BaseParamEnumProto();
    private static volatile Parser<Base$BaseParamEnumProto> PARSER;
    private int bitField0_;
    private String currentValue_;
    private String values_;

    private Base$BaseParamEnumProto() {
        this.currentValue_ = "";
        this.values_ = "";
    }

    public boolean hasCurrentValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getCurrentValue() {
        return this.currentValue_;
    }

    public ByteString getCurrentValueBytes() {
        return ByteString.copyFromUtf8(this.currentValue_);
    }

    private void setCurrentValue(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.currentValue_ = value;
    }

    private void clearCurrentValue() {
        this.bitField0_ &= -2;
        this.currentValue_ = getDefaultInstance().getCurrentValue();
    }

    private void setCurrentValueBytes(ByteString value) {
        this.currentValue_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasValues() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getValues() {
        return this.values_;
    }

    public ByteString getValuesBytes() {
        return ByteString.copyFromUtf8(this.values_);
    }

    private void setValues(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.values_ = value;
    }

    private void clearValues() {
        this.bitField0_ &= -3;
        this.values_ = getDefaultInstance().getValues();
    }

    private void setValuesBytes(ByteString value) {
        this.values_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static Base$BaseParamEnumProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamEnumProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamEnumProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamEnumProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamEnumProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamEnumProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamEnumProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamEnumProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamEnumProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseParamEnumProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseParamEnumProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseParamEnumProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseParamEnumProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseParamEnumProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "currentValue_", "values_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseParamEnumProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseParamEnumProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseParamEnumProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseParamEnumProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseParamEnumProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseParamEnumProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrentValue() {
            return ((Base$BaseParamEnumProto) this.instance).hasCurrentValue();
        }

        public String getCurrentValue() {
            return ((Base$BaseParamEnumProto) this.instance).getCurrentValue();
        }

        public Builder setCurrentValue(String value) {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).setCurrentValue(value);
            return this;
        }

        public ByteString getCurrentValueBytes() {
            return ((Base$BaseParamEnumProto) this.instance).getCurrentValueBytes();
        }

        public Builder setCurrentValueBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).setCurrentValueBytes(value);
            return this;
        }

        public Builder clearCurrentValue() {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).clearCurrentValue();
            return this;
        }

        public boolean hasValues() {
            return ((Base$BaseParamEnumProto) this.instance).hasValues();
        }

        public String getValues() {
            return ((Base$BaseParamEnumProto) this.instance).getValues();
        }

        public Builder setValues(String value) {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).setValues(value);
            return this;
        }

        public ByteString getValuesBytes() {
            return ((Base$BaseParamEnumProto) this.instance).getValuesBytes();
        }

        public Builder setValuesBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).setValuesBytes(value);
            return this;
        }

        public Builder clearValues() {
            copyOnWrite();
            ((Base$BaseParamEnumProto) this.instance).clearValues();
            return this;
        }
    }
}
