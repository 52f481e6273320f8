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

import mobi.briderix.racing.android.BonusType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BasePremiumPrivilegeProto extends GeneratedMessageLite<Base$BasePremiumPrivilegeProto, Base$BasePremiumPrivilegeProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int PARAM_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final Base$BasePremiumPrivilegeProto DEFAULT_INSTANCE = new Base$BasePremiumPrivilegeProto();
    private static volatile Parser<Base$BasePremiumPrivilegeProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private Base$BonusParamProto param_;
    private int type_;

    private Base$BasePremiumPrivilegeProto() {
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasParam() {
        return (this.bitField0_ & 2) != 0;
    }

    public Base$BonusParamProto getParam() {
        return this.param_ == null ? Base$BonusParamProto.getDefaultInstance() : this.param_;
    }

    private void setParam(Base$BonusParamProto value) {
        value.getClass();
        this.param_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeParam(Base$BonusParamProto value) {
        value.getClass();
        if (this.param_ == null || this.param_ == Base$BonusParamProto.getDefaultInstance()) {
            this.param_ = value;
        } else {
            this.param_ = Base$BonusParamProto.newBuilder(this.param_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearParam() {
        this.param_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public BonusType getType() {
        BonusType result = BonusType.forNumber(this.type_);
        return result == null ? BonusType.UNDEFINDED : result;
    }

    private void setType(BonusType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumPrivilegeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumPrivilegeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumPrivilegeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BasePremiumPrivilegeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BasePremiumPrivilegeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1009\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "baseId_", "param_", "type_", BonusType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BasePremiumPrivilegeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BasePremiumPrivilegeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BasePremiumPrivilegeProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BasePremiumPrivilegeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BasePremiumPrivilegeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BasePremiumPrivilegeProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasParam() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).hasParam();
        }

        public Base$BonusParamProto getParam() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).getParam();
        }

        public Builder setParam(Base$BonusParamProto value) {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).setParam(value);
            return this;
        }

        public Builder setParam(Base$BonusParamProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).setParam(builderForValue.build());
            return this;
        }

        public Builder mergeParam(Base$BonusParamProto value) {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).mergeParam(value);
            return this;
        }

        public Builder clearParam() {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).clearParam();
            return this;
        }

        public boolean hasType() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).hasType();
        }

        public BonusType getType() {
            return ((Base$BasePremiumPrivilegeProto) this.instance).getType();
        }

        public Builder setType(BonusType value) {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BasePremiumPrivilegeProto) this.instance).clearType();
            return this;
        }
    }
}
