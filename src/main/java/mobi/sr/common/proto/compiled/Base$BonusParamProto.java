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

import mobi.briderix.racing.android.ModifierType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BonusParamProto extends GeneratedMessageLite<Base$BonusParamProto, Base$BonusParamProto.Builder> implements MessageLiteOrBuilder {
    public static final int FLOATVALUE_FIELD_NUMBER = 1;
    public static final int LONGVALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final Base$BonusParamProto DEFAULT_INSTANCE = new Base$BonusParamProto();
    private static volatile Parser<Base$BonusParamProto> PARSER;
    private int bitField0_;
    private float floatValue_;
    private long longValue_;
    private int type_;

    private Base$BonusParamProto() {
        this.type_ = 1;
    }

    public boolean hasFloatValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getFloatValue() {
        return this.floatValue_;
    }

    private void setFloatValue(float value) {
        this.bitField0_ |= 1;
        this.floatValue_ = value;
    }

    private void clearFloatValue() {
        this.bitField0_ &= -2;
        this.floatValue_ = 0.0F;
    }

    public boolean hasLongValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getLongValue() {
        return this.longValue_;
    }

    private void setLongValue(long value) {
        this.bitField0_ |= 2;
        this.longValue_ = value;
    }

    private void clearLongValue() {
        this.bitField0_ &= -3;
        this.longValue_ = 0L;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifierType getType() {
        ModifierType result = ModifierType.forNumber(this.type_);
        return result == null ? ModifierType.DEFAULT_TYPE : result;
    }

    private void setType(ModifierType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 1;
    }

    public static Base$BonusParamProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BonusParamProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BonusParamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BonusParamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BonusParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BonusParamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BonusParamProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BonusParamProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BonusParamProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BonusParamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BonusParamProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BonusParamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BonusParamProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BonusParamProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1001\0\u0002\u1002\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "floatValue_", "longValue_", "type_", ModifierType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BonusParamProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BonusParamProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BonusParamProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BonusParamProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BonusParamProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BonusParamProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasFloatValue() {
            return ((Base$BonusParamProto) this.instance).hasFloatValue();
        }

        public float getFloatValue() {
            return ((Base$BonusParamProto) this.instance).getFloatValue();
        }

        public Builder setFloatValue(float value) {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).setFloatValue(value);
            return this;
        }

        public Builder clearFloatValue() {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).clearFloatValue();
            return this;
        }

        public boolean hasLongValue() {
            return ((Base$BonusParamProto) this.instance).hasLongValue();
        }

        public long getLongValue() {
            return ((Base$BonusParamProto) this.instance).getLongValue();
        }

        public Builder setLongValue(long value) {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).setLongValue(value);
            return this;
        }

        public Builder clearLongValue() {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).clearLongValue();
            return this;
        }

        public boolean hasType() {
            return ((Base$BonusParamProto) this.instance).hasType();
        }

        public ModifierType getType() {
            return ((Base$BonusParamProto) this.instance).getType();
        }

        public Builder setType(ModifierType value) {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BonusParamProto) this.instance).clearType();
            return this;
        }
    }
}
