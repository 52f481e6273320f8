package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedModeMap;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ValueWrapperOrBuilder;

public final class Achievements$ValueWrapperProto extends GeneratedMessageLite<Achievements$ValueWrapperProto, Achievements$ValueWrapperProto.Builder> implements ValueWrapperOrBuilder {
    public static final int FLOATVALUE_FIELD_NUMBER = 3;
    public static final int INTVALUE_FIELD_NUMBER = 2;
    public static final int STRINGVALUE_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Achievements$ValueWrapperProto DEFAULT_INSTANCE = new Achievements$ValueWrapperProto();
    private static volatile Parser<Achievements$ValueWrapperProto> PARSER;
    private int bitField0_;
    private float floatValue_;
    private int intValue_;
    private String stringValue_ = "";
    private int type_;

    private Achievements$ValueWrapperProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Achievements$ValueWrapperProto.class, DEFAULT_INSTANCE);
    }

    public static Achievements$ValueWrapperProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Achievements$ValueWrapperProto, Achievements$ValueWrapperProto.Builder> implements ValueWrapperOrBuilder {
        public Builder(GeneratedModeMap generatedModeMap) {
            this();
        }

        public Builder() {
            super(Achievements$ValueWrapperProto.DEFAULT_INSTANCE);
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((Achievements$ValueWrapperProto) this.instance).setType(value);
            return this;
        }

        public Builder setIntValue(int value) {
            copyOnWrite();
            ((Achievements$ValueWrapperProto) this.instance).setIntValue(value);
            return this;
        }

        public Builder setFloatValue(float value) {
            copyOnWrite();
            ((Achievements$ValueWrapperProto) this.instance).setFloatValue(value);
            return this;
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            ((Achievements$ValueWrapperProto) this.instance).setStringValue(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Achievements$ValueWrapperProto();
            case NEW_BUILDER:
                return new Builder((GeneratedModeMap) null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "type_", "intValue_", "floatValue_", "stringValue_"};
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1008\u0003", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Achievements$ValueWrapperProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Achievements$ValueWrapperProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= ~1;
        this.type_ = 0;
    }

    public boolean hasIntValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getIntValue() {
        return this.intValue_;
    }

    private void setIntValue(int value) {
        this.bitField0_ |= 2;
        this.intValue_ = value;
    }

    private void clearIntValue() {
        this.bitField0_ &= ~2;
        this.intValue_ = 0;
    }

    public boolean hasFloatValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getFloatValue() {
        return this.floatValue_;
    }

    private void setFloatValue(float value) {
        this.bitField0_ |= 4;
        this.floatValue_ = value;
    }

    private void clearFloatValue() {
        this.bitField0_ &= ~4;
        this.floatValue_ = 0.0F;
    }

    public boolean hasStringValue() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getStringValue() {
        return this.stringValue_;
    }

    public com.google.protobuf.ByteString getStringValueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.stringValue_);
    }

    private void setStringValue(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.stringValue_ = value;
    }

    private void clearStringValue() {
        this.bitField0_ &= ~8;
        this.stringValue_ = getDefaultInstance().getStringValue();
    }

    private void setStringValueBytes(com.google.protobuf.ByteString value) {
        this.stringValue_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Achievements$ValueWrapperProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Achievements$ValueWrapperProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$ValueWrapperProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$ValueWrapperProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$ValueWrapperProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Achievements$ValueWrapperProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$ValueWrapperProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$ValueWrapperProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$ValueWrapperProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$ValueWrapperProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Achievements$ValueWrapperProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Achievements$ValueWrapperProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Achievements$ValueWrapperProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Achievements$ValueWrapperProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
