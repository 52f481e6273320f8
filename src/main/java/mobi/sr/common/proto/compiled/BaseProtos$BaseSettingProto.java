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

public final class BaseProtos$BaseSettingProto extends GeneratedMessageLite<BaseProtos$BaseSettingProto, BaseProtos$BaseSettingProto.Builder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PARAM_FIELD_NUMBER = 2;
    private static final BaseProtos$BaseSettingProto DEFAULT_INSTANCE = new BaseProtos$BaseSettingProto();
    private static volatile Parser<BaseProtos$BaseSettingProto> PARSER;
    private int bitField0_;
    private String name_;
    private Base$BaseParamProto param_;

    private BaseProtos$BaseSettingProto() {
        this.name_ = "";
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasParam() {
        return (this.bitField0_ & 2) != 0;
    }

    public Base$BaseParamProto getParam() {
        return this.param_ == null ? Base$BaseParamProto.getDefaultInstance() : this.param_;
    }

    private void setParam(Base$BaseParamProto value) {
        value.getClass();
        this.param_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeParam(Base$BaseParamProto value) {
        value.getClass();
        if (this.param_ == null || this.param_ == Base$BaseParamProto.getDefaultInstance()) {
            this.param_ = value;
        } else {
            this.param_ = Base$BaseParamProto.newBuilder(this.param_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearParam() {
        this.param_ = null;
        this.bitField0_ &= -3;
    }

    public static BaseProtos$BaseSettingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseSettingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseSettingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseSettingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseSettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseSettingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseSettingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseProtos$BaseSettingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseProtos$BaseSettingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProtos$BaseSettingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseProtos$BaseSettingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseProtos$BaseSettingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseProtos$BaseSettingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseProtos$BaseSettingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", new Object[]{"bitField0_", "name_", "param_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseProtos$BaseSettingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseProtos$BaseSettingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseProtos$BaseSettingProto.class, DEFAULT_INSTANCE);
    }

    public static BaseProtos$BaseSettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseProtos$BaseSettingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseProtos$BaseSettingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
            return ((BaseProtos$BaseSettingProto) this.instance).hasName();
        }

        public String getName() {
            return ((BaseProtos$BaseSettingProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((BaseProtos$BaseSettingProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).clearName();
            return this;
        }

        public boolean hasParam() {
            return ((BaseProtos$BaseSettingProto) this.instance).hasParam();
        }

        public Base$BaseParamProto getParam() {
            return ((BaseProtos$BaseSettingProto) this.instance).getParam();
        }

        public Builder setParam(Base$BaseParamProto value) {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).setParam(value);
            return this;
        }

        public Builder mergeParam(Base$BaseParamProto value) {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).mergeParam(value);
            return this;
        }

        public Builder clearParam() {
            copyOnWrite();
            ((BaseProtos$BaseSettingProto) this.instance).clearParam();
            return this;
        }
    }
}
