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

public final class Base$BaseParamProto extends GeneratedMessageLite<Base$BaseParamProto, Base$BaseParamProto.BaseParamBuilder> implements MessageLiteOrBuilder {
    public static final int INTVALUE_FIELD_NUMBER = 1;
    public static final int FLOATVALUE_FIELD_NUMBER = 2;
    public static final int BOOLVALUE_FIELD_NUMBER = 3;
    public static final int LONGVALUE_FIELD_NUMBER = 4;
    public static final int STRINGVALUE_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    private static final Base$BaseParamProto DEFAULT_INSTANCE = new Base$BaseParamProto();
    private static volatile Parser<Base$BaseParamProto> PARSER;
    private int bitField0_;
    private int intValue_;
    private float floatValue_;
    private boolean boolValue_;
    private long longValue_;
    private String stringValue_;
    private String type_;

    private Base$BaseParamProto() {
        this.stringValue_ = "";
        this.type_ = "";
    }

    public boolean hasIntValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getIntValue() {
        return this.intValue_;
    }

    private void setIntValue(int value) {
        this.bitField0_ |= 1;
        this.intValue_ = value;
    }

    private void clearIntValue() {
        this.bitField0_ &= -2;
        this.intValue_ = 0;
    }

    public boolean hasFloatValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getFloatValue() {
        return this.floatValue_;
    }

    private void setFloatValue(float value) {
        this.bitField0_ |= 2;
        this.floatValue_ = value;
    }

    private void clearFloatValue() {
        this.bitField0_ &= -3;
        this.floatValue_ = 0.0F;
    }

    public boolean hasBoolValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getBoolValue() {
        return this.boolValue_;
    }

    private void setBoolValue(boolean value) {
        this.bitField0_ |= 4;
        this.boolValue_ = value;
    }

    private void clearBoolValue() {
        this.bitField0_ &= -5;
        this.boolValue_ = false;
    }

    public boolean hasLongValue() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getLongValue() {
        return this.longValue_;
    }

    private void setLongValue(long value) {
        this.bitField0_ |= 8;
        this.longValue_ = value;
    }

    private void clearLongValue() {
        this.bitField0_ &= -9;
        this.longValue_ = 0L;
    }

    public boolean hasStringValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getStringValue() {
        return this.stringValue_;
    }

    public ByteString getStringValueBytes() {
        return ByteString.copyFromUtf8(this.stringValue_);
    }

    private void setStringValue(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.stringValue_ = value;
    }

    private void clearStringValue() {
        this.bitField0_ &= -17;
        this.stringValue_ = getDefaultInstance().getStringValue();
    }

    private void setStringValueBytes(ByteString value) {
        this.stringValue_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasType() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -33;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public static Base$BaseParamProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseParamProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseParamProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseParamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseParamProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseParamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseParamBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseParamBuilder newBuilder(Base$BaseParamProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseParamProto();
            case NEW_BUILDER:
                return new BaseParamBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1007\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "intValue_", "floatValue_", "boolValue_", "longValue_", "stringValue_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseParamProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseParamProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseParamProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseParamProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseParamProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class BaseParamBuilder extends GeneratedMessageLite.Builder<Base$BaseParamProto, BaseParamBuilder> implements MessageLiteOrBuilder {
        private BaseParamBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasIntValue() {
            return ((Base$BaseParamProto) this.instance).hasIntValue();
        }

        public int getIntValue() {
            return ((Base$BaseParamProto) this.instance).getIntValue();
        }

        public BaseParamBuilder setIntValue(int value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setIntValue(value);
            return this;
        }

        public BaseParamBuilder clearIntValue() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearIntValue();
            return this;
        }

        public boolean hasFloatValue() {
            return ((Base$BaseParamProto) this.instance).hasFloatValue();
        }

        public float getFloatValue() {
            return ((Base$BaseParamProto) this.instance).getFloatValue();
        }

        public BaseParamBuilder setFloatValue(float value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setFloatValue(value);
            return this;
        }

        public BaseParamBuilder clearFloatValue() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearFloatValue();
            return this;
        }

        public boolean hasBoolValue() {
            return ((Base$BaseParamProto) this.instance).hasBoolValue();
        }

        public boolean getBoolValue() {
            return ((Base$BaseParamProto) this.instance).getBoolValue();
        }

        public BaseParamBuilder setBoolValue(boolean value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setBoolValue(value);
            return this;
        }

        public BaseParamBuilder clearBoolValue() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearBoolValue();
            return this;
        }

        public boolean hasLongValue() {
            return ((Base$BaseParamProto) this.instance).hasLongValue();
        }

        public long getLongValue() {
            return ((Base$BaseParamProto) this.instance).getLongValue();
        }

        public BaseParamBuilder setLongValue(long value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setLongValue(value);
            return this;
        }

        public BaseParamBuilder clearLongValue() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearLongValue();
            return this;
        }

        public boolean hasStringValue() {
            return ((Base$BaseParamProto) this.instance).hasStringValue();
        }

        public String getStringValue() {
            return ((Base$BaseParamProto) this.instance).getStringValue();
        }

        public BaseParamBuilder setStringValue(String value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setStringValue(value);
            return this;
        }

        public ByteString getStringValueBytes() {
            return ((Base$BaseParamProto) this.instance).getStringValueBytes();
        }

        public BaseParamBuilder setStringValueBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setStringValueBytes(value);
            return this;
        }

        public BaseParamBuilder clearStringValue() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearStringValue();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseParamProto) this.instance).hasType();
        }

        public String getType() {
            return ((Base$BaseParamProto) this.instance).getType();
        }

        public BaseParamBuilder setType(String value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setType(value);
            return this;
        }

        public ByteString getTypeBytes() {
            return ((Base$BaseParamProto) this.instance).getTypeBytes();
        }

        public BaseParamBuilder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).setTypeBytes(value);
            return this;
        }

        public BaseParamBuilder clearType() {
            copyOnWrite();
            ((Base$BaseParamProto) this.instance).clearType();
            return this;
        }
    }
}
